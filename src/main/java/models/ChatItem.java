package models;

/**
 * One row of the recovered chats: a chat of the chat list, or a message of a conversation.
 */
public class ChatItem {
    public String id;
    public String name;
    public String message;
    public String time;
    /** "msgDeleted" or "msgNotDeleted". */
    public String type;
    public int count;
    public String date;
    /** The sender inside a group, " " in a one-to-one chat. */
    public String groupInfo = " ";
    public boolean selected;

    public ChatItem(String id, String name, String message, String time, String type, int count, String date) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.time = time;
        this.type = type;
        this.count = count;
        this.date = date;
    }
}
