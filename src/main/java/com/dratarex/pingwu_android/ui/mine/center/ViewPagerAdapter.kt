/*
 * A FragmentPagerAdapter serves a fixed list of fragments with a parallel list of titles. The page
 * count follows mList, and titleList is read at the same positions, so it must be at least as long
 * as mList.
 */
package com.dratarex.pingwu_android.ui.mine.center

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager, private var mList: List<Fragment>, private var titleList: List<String>): FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return mList!![position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList?.get(position)
    }


}
