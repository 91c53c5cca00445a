/*
 * Hosts a tab strip linked to a pager whose pages come from a nested fragment manager. With
 * pageCount at 1, the pager holds only the category grid.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pixdev.fmradio.R;

public class CategoryTabsFragment extends Fragment {

    /**
     * These fields are static, so the tab strip and pager of the last created view are reachable
     * without a fragment reference, and each onCreateView replaces them.
     */
    public static TabLayout tabLayout;
    public static ViewPager viewPager;
    /**
     * Must not exceed the number of cases in getItem, which returns null for any other position.
     */
    public static int pageCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new CategoryPagerAdapter(getChildFragmentManager()));

        // Linking is posted to the tab strip's queue, so it runs after onCreateView returns rather
        // than during inflation.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
        return view;
    }

    class CategoryPagerAdapter extends FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new CategoryFragment();

                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            switch (pos) {
                case 0:
                    return getResources().getString(R.string.tab1);

                default:
                    return null;
            }
        }
    }
}
