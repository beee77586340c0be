package imagescan;

/** Set on the pager's layout manager (ViewPagerLayoutManager.setOnViewPagerListener) to hear page changes. */
public interface ViewPagerListener {
}
