package callbacks;

/** The screen a conversation list belongs to. */
public interface ChatClickCallback {
}
