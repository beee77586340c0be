// Stand-in for StickyDecoration (com.gavin.com.library): not served here.
package com.gavin.com.library;

/** Name of the group a row belongs to; rows with the same name share one header. Null: no group. */
public interface GroupListener {
    String getGroupName(int position);
}
