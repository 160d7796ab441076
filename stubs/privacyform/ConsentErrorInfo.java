// Stand-in for the consent SDK's internal error (code and message).
package privacyform;

import privacy.FormFailure;

public class ConsentErrorInfo {
    public final int code;
    public final String message;

    public ConsentErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormFailure toFormFailure() {
        return new FormFailure(message);
    }
}
