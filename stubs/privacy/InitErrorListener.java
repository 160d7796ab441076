// Stand-in for the consent SDK's info-update failure listener.
package privacy;

public interface InitErrorListener {
    void onInitializationError(FormFailure failure);
}
