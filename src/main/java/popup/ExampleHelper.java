package popup;

import android.content.Context;
import android.view.View;

import java.util.List;

import widget.ClassifyPopup;

/**
 * The category drop-down of the example, speaker and sample-text screens: widget.ClassifyPopup
 * (names in a grid under the tab bar, the current one highlighted) under the names those screens
 * use. Each screen's selection listener implements one of the nested interfaces below; all of them
 * are ClassifyPopup.OnItemClickListener underneath, so setOnItemClickListener takes any of them.
 */
public class ExampleHelper extends ClassifyPopup {

    /** Told the tapped position as onSelect (ExamplesFragment's page selector). */
    public interface OnSelectListener extends ClassifyPopup.OnItemClickListener {
        void onSelect(int position);

        @Override
        default void onItemClick(int position) {
            onSelect(position);
        }
    }

    /** Told the tapped position as onSelect (CompositeAnchorFragment's type selector). */
    public interface SelectListener extends ClassifyPopup.OnItemClickListener {
        void onSelect(int position);

        @Override
        default void onItemClick(int position) {
            onSelect(position);
        }
    }

    /** Told the tapped position as onItemSelected (TextExampleActivity's tab picker). */
    public interface OnItemSelectedListener extends ClassifyPopup.OnItemClickListener {
        void onItemSelected(int position);

        @Override
        default void onItemClick(int position) {
            onItemSelected(position);
        }
    }

    /** Told the tapped position as selectPage (DubbingPlayerActivity's speaker categories). */
    public interface OnTabSelectListener extends ClassifyPopup.OnItemClickListener {
        void selectPage(int position);

        @Override
        default void onItemClick(int position) {
            selectPage(position);
        }
    }

    /**
     * names are the category titles in tab order; selected is the index shown highlighted.
     */
    public ExampleHelper(Context context, List<String> names, int selected) {
        super(context, names, selected);
    }

    /** Shows the popup right under anchor, like show(View). */
    public void showAt(View anchor) {
        show(anchor);
    }
}
