// Stand-in for the pull-to-refresh library com.library.pulltorefresh (not served by any registry): BaseRefreshListener, written for this app from its call sites.
package com.library.pulltorefresh;

/**
 * Stand-in for the pull-to-refresh library's BaseRefreshListener: told when the user pulls the
 * PullToRefreshLayout down (refresh) or up at the end of its content (loadMore).
 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
