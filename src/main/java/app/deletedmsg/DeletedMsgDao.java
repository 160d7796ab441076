/*
 * Declares the two read queries over stored messages that DeletedMsgDaoImpl answers with untyped
 * ArrayLists.
 */
package app.deletedmsg;

import java.util.ArrayList;

public interface DeletedMsgDao {
    ArrayList getMessagesByUsername(String username, Boolean isDeleted);

    ArrayList getLatestDeletedMessages();
}
