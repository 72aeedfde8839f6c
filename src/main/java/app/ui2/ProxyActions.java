/*
 * The lifecycle steps of BaseDialogFragment as an interface, so BaseDialogFragment can build a java.lang.reflect
 * proxy of itself (its proxy field) whose calls go through ProxyActionsHandler.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public interface ProxyActions {
    void onAttach(Context context);

    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void onDestroyView();

    void onStart();

    void onViewCreated(View view, Bundle bundle);

    void show(FragmentManager fragmentManager, String tag);
}
