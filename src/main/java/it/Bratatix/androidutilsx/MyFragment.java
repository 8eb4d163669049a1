/*
 * An empty androidx Fragment subclass that adds no state or behavior.
 */
package it.Bratatix.androidutilsx;

import androidx.fragment.app.Fragment;

public class MyFragment extends Fragment {
}
