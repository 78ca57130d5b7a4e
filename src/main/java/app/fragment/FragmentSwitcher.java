/*
 * Shows one fragment at a time in a single container. The constructor adds every fragment to the
 * container hidden, each in its own transaction, and then selects index 0. selectFragment later
 * shows the fragment at the given index and hides all the others, again committing one transaction
 * per fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher {
    public FragmentManager fragmentManager;
    public int containerId;
    public ArrayList<Fragment> fragments;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerViewId;
        this.fragments = fragments;
        for(Fragment f: fragments){
            FragmentManager fm = this.fragmentManager;
            FragmentTransaction transaction = fm.beginTransaction();
            // op 1 adds the fragment to the container
            transaction.add(this.containerId, f);
            transaction.hide(f);
            transaction.commit();
        }
        // With an empty list this does nothing, because the loop has no elements.
        this.selectFragment(0);
    }

    /**
     * An index outside 0..size-1 matches no fragment, so every fragment is hidden.
     */
    public void selectFragment(int index){
        for(int i = 0; i < fragments.size(); ++i) {
            FragmentManager fm = this.fragmentManager;
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment f = fragments.get(i);
            if(i == index){
                FragmentManager attachedManager = f.isAdded() ? f.getParentFragmentManager() : null;
                // Only the selected fragment is checked: one already added under another
                // FragmentManager throws IllegalStateException.
                if (attachedManager != null && attachedManager != fm) {
                    throw new IllegalStateException(new StringBuilder("Cannot show Fragment attached to a different FragmentManager. Fragment ")
                            .append(f.toString()).append(" is already attached to a FragmentManager.").toString());
                }
                // op 5 shows the selected fragment
                transaction.show(f);
            } else {
                transaction.hide(f);
            }
            transaction.commit();
        }
    }
}
