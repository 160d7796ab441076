// Stand-in for the consent SDK's form error.
package privacy;

public class FormFailure {
    public final String message;

    public FormFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormFailure: " + message;
    }
}
