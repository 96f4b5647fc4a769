package ui;

/**
 * Posted on the EventBus to close the screens that listen for it.
 */
public class FinishEvent {
}
