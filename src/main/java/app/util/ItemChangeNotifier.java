package app.util;

/**
 * Tells a screen that the list it shows changed: the whole list (onListChanged) or one row
 * (onItemUpdated). RefundListCallback is OrderDoubtActivity's listener.
 */
public final class ItemChangeNotifier {

    private ItemChangeNotifier() {
    }

    public interface ItemChangeListener {
        void onListChanged();

        void onItemUpdated(int position);
    }
}
