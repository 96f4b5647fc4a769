package ui;

/**
 * Posted on the EventBus when a news item is saved or unsaved, so the saved-news list reloads.
 */
public class NewsChangedEvent {
}
