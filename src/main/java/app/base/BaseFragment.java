package app.base;

import androidx.fragment.app.Fragment;

/** Common base of the app's plain screens (order, restaurant, record detail, create post). */
public class BaseFragment extends Fragment {
}
