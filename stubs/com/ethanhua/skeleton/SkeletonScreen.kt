// Stand-in for Skeleton (com.ethanhua.skeleton): not served here.
package com.ethanhua.skeleton

/** A placeholder shown in place of real content until [hide]. */
interface SkeletonScreen {
    fun show()
    fun hide()
}
