package ui;

/**
 * Posted on the EventBus with the text of a comment to send.
 */
public class ReplyEvent {
    /**
     * From the add-comment box it is always trimmed and non-empty.
     */
    public final String text;

    public ReplyEvent(String text) {
        this.text = text;
    }
}
