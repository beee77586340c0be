/*
 * Builds a photo collage of one to six images inside an inflated GridLayout. The constructor reads
 * row and column counts from the Grid_Group styled attributes and applies them only when both are
 * positive. setData posts applyGridItems to the grid so that the width is read later.
 * applyGridItems then picks a fixed arrangement by list size, resets the grid's column and row
 * counts, clears the old cells and inflates one grid_group_item1 cell per entry with explicit
 * size, margins and row and column specs. Each cell loads its url and shows its circleVidioState
 * overlay only when the entry's type is 1.
 */
package com.dratarex.pingwu_android.widget.shareview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import app.helpers.AppHelpers
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.share.GridGroupBean
import com.dratarex.pingwu_android.ext.id
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.widget.RoundImageView

class CustomGrideGroup @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) :FrameLayout(context,attrs) {
    val grideGroup:GridLayout by id(R.id.grideGroup)
    /**
     * Set from the attributes in init, then overwritten with each arrangement's counts by
     * applyGridItems.
     */
    var row=0
    var col=0
    var attrs: AttributeSet?=null

    init {
        View.inflate(context, R.layout.custom_gride_group,this)
        // Styleable index 1 gives the row count and index 0 the column count, each defaulting to
        // 0; recycle releases the TypedArray, so it has to come after both reads.
        val arr=context.obtainStyledAttributes(attrs,R.styleable.Grid_Group)
        row=arr.getInt(1,0)
        col=arr.getInt(0,0)
        arr.recycle()

        // With either value missing or zero, the grid keeps the counts it was inflated with.
        if (row>0 && col>0){
            grideGroup.columnCount=col
            grideGroup.rowCount=row
        }
        this.attrs=attrs
    }



    fun setData(list:List<GridGroupBean>){
        // The same margin goes on all four sides of every cell, so neighbouring cells sit two
        // margins apart.
        val margin=DensityUtil.dp2Px(2).let { it }
               // Posted rather than run at once because grideGroup.width is 0 until the grid has
               // been laid out, and every cell size below is derived from it; with width 0, the
               // one-image cell would get a size of minus two margins.
               grideGroup.post{
                  applyGridItems(list, margin)
              }
    }

    // Lays out the images in the grid depending on how many there are
    private fun applyGridItems(list: List<GridGroupBean>, margin: Int) {
        // All cell sizes come from this width; no branch reads the grid's height.
        val width=grideGroup.width
        Log.e("00000","width------------:"+width)
        // Sizes outside 1 to 6, an empty list included, match no branch, so the grid keeps
        // whatever cells it already had.
        when(list.size){
            // A single cell fills the grid. For example, width 300 and margin 4 give a 292 by 292
            // image, which takes exactly 300 once the 4 on each side is added.
            1->{
                col=1
                row=1
                grideGroup.columnCount = col
                grideGroup.rowCount = row
                // Every branch clears the previous cells first, so calling setData again replaces
                // the images rather than appending to them.
                grideGroup.removeAllViews()
                // Inflated without a parent, so the item's root layout attributes are dropped and
                // the GridLayout.LayoutParams built below decide its size.
                val view =  LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                val imageview = view.findViewById<RoundImageView>(R.id.imageView)
                imageview.loadHsImg1(list[0].url)
                val PlayImage = view.findViewById<ImageView>(R.id.circleVidioState)
                // Type 1 shows the overlay image; every other type hides it with GONE, which is
                // the same rule in every branch.
                if (list[0].type==1) {
                    PlayImage.visibility = View.VISIBLE
                } else {
                    PlayImage.visibility = View.GONE
                }
                val params =  GridLayout.LayoutParams()
                params.width = width - margin*2
                params.height = width - margin*2
                params.setMargins(margin,margin,margin,margin)
                params.rowSpec = GridLayout.spec(0, 1f)
                params.columnSpec = GridLayout.spec(0, 1f)
                view.layoutParams = params
                grideGroup.addView(view, params)

            }
            // Two cells side by side in one row; width and height come from AppHelpers.calcLinear
            // with the same arguments, so each cell is square.
            2->{
                 col=2
                 row=1
                grideGroup.columnCount = col
                grideGroup.rowCount = row
                grideGroup.removeAllViews()
                // GridLayout applies default margins only where a cell leaves a margin undefined,
                // and every cell here sets all four, so the margin value governs the spacing.
                grideGroup.useDefaultMargins=true

                list.forEachIndexed { index, gridGroupBean ->
                    val   view =  LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                    val imageview =  view.findViewById<RoundImageView>(R.id.imageView)
                    imageview.loadHsImg1(list[index].url)
                    val PlayImage =  view.findViewById<ImageView>(R.id.circleVidioState)

                    val params =  GridLayout.LayoutParams()
                    params.width = AppHelpers.calcLinear(margin, 4,width,2)
                    params.height = AppHelpers.calcLinear(margin, 4,width,2)
                    params.setMargins(margin,margin,margin,margin)
                    params.rowSpec= GridLayout.spec(0, 1f)
                    // The loop index is the column, putting entry 0 in column 0 and entry 1 in
                    // column 1.
                    params.columnSpec= GridLayout.spec(index, 1f)
                    view.layoutParams=params
                    if (gridGroupBean.type==1) {
                        PlayImage.visibility = View.VISIBLE
                    } else {
                        PlayImage.visibility = View.GONE
                    }
                    grideGroup.addView(view, params)

                }

            }
            // One large cell on the left spans both rows, and the other two entries are stacked in
            // column 1.
            3->{
                col=2
                row=2
                grideGroup.columnCount = col
                grideGroup.rowCount = row
                grideGroup.removeAllViews()
                grideGroup.useDefaultMargins=true

                list.forEachIndexed { index,gridGroupBean ->
                    if (index==0){
                        val   view = LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                        val imageview = view.findViewById<RoundImageView>(R.id.imageView)
                        imageview.loadHsImg1(list[index].url)
                        val PlayImage = view.findViewById<ImageView>(R.id.circleVidioState)
                        val params = GridLayout.LayoutParams()
                        // Two thirds of what is left after four margins, in integer division:
                        // width 300 and margin 4 give (300 - 16) / 3 = 94, times 2 = 188.
                        params.width = (width - margin * 4) / 3 * 2
                        params.height = (width - margin * 4) / 3 * 2
                        params.setMargins(margin,margin,margin,margin)
                        // spec(0, 2, 1f) starts at row 0 and spans 2 rows; the column spec starts
                        // at index, which is always 0 here, with a span of 1 and weight 2.
                        params.rowSpec= GridLayout.spec(0, 2, 1f)
                        params.columnSpec= GridLayout.spec(index, 2f)
                        view.layoutParams=params
                        if (gridGroupBean.type==1) {
                        PlayImage.visibility = View.VISIBLE
                    } else {
                        PlayImage.visibility = View.GONE
                    }
                        grideGroup.addView(view, params)
                    }else {
                        val view =  LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                        val imageview =  view.findViewById<RoundImageView>(R.id.imageView)
                        imageview.loadHsImg1(list[index].url)
                        val PlayImage =  view.findViewById<ImageView>(R.id.circleVidioState)
                        val params =  GridLayout.LayoutParams()
                        params.width = AppHelpers.calcLinear(margin, 4,width,3)
                        params.height = AppHelpers.calcLinear(margin, 4,width,3)
                        params.setMargins(margin,margin,margin,margin)
                        // index - 1 puts entries 1 and 2 in rows 0 and 1 of column 1.
                        params.rowSpec= GridLayout.spec(index-1, 1f)
                        params.columnSpec= GridLayout.spec(1, 1f)
                        view.layoutParams=params
                        if (gridGroupBean.type==1) {
                            PlayImage.visibility = View.VISIBLE
                        } else {
                            PlayImage.visibility = View.GONE
                        }
                        grideGroup.addView(view, params)
                    }


                }

            }
            // Two by two: entries 0 and 1 fill row 0, entries 2 and 3 fill row 1, and all four
            // share the same calcLinear size.
            4->{
                col=2
                row=2
                grideGroup.columnCount = col
                grideGroup.rowCount = row
                grideGroup.removeAllViews()
                grideGroup.useDefaultMargins=true
                list.forEachIndexed { index,gridGroupBean ->
                    val   view = LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                    val imageview = view.findViewById<RoundImageView>(R.id.imageView)
                    imageview.loadHsImg1(list[index].url)
                    val PlayImage = view.findViewById<ImageView>(R.id.circleVidioState)
                    val params =  GridLayout.LayoutParams()
                    params.width = AppHelpers.calcLinear(margin, 4,width,2)
                    params.height = AppHelpers.calcLinear(margin, 4,width,2)
                    params.setMargins(margin,margin,margin,margin)
                    if (index<2){
                        params.rowSpec= GridLayout.spec(0, 1f)
                        params.columnSpec= GridLayout.spec(index, 1f)
                    }else {
                        params.rowSpec= GridLayout.spec(1, 1f)
                        // Subtracting 2 maps entries 2 and 3 back to columns 0 and 1.
                        params.columnSpec= GridLayout.spec((index-2), 1f)
                    }
                    view.layoutParams=params
                    if (gridGroupBean.type==1) {
                        PlayImage.visibility = View.VISIBLE
                    } else {
                        PlayImage.visibility = View.GONE
                    }
                    grideGroup.addView(view, params)

                }
            }
            // Six columns let both halves and thirds line up: two large cells share rows 0 and 1,
            // and three small ones share row 2.
            5->{
                col=6
                row=3
                grideGroup.columnCount = col
                grideGroup.rowCount = row
                grideGroup.removeAllViews()
                grideGroup.useDefaultMargins=true
                list.forEachIndexed { index,gridGroupBean ->
                    if (index==0 || index==1){
                        val   view = LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                        val imageview = view.findViewById<RoundImageView>(R.id.imageView)
                        imageview.loadHsImg1(list[index].url)
                        val PlayImage = view.findViewById<ImageView>(R.id.circleVidioState)

                        val params =  GridLayout.LayoutParams()

                        params.width = AppHelpers.calcLinear(margin, 4,width,2)
                        // Height is half the full width, with no margins taken off as they are for
                        // the width; width 300 gives 150.
                        params.height = width/2
                        params.setMargins(margin,margin,margin,margin)
                        // Both large cells span rows 0 and 1, with entry 0 covering columns 0 to 2
                        // and entry 1 columns 3 to 5.
                        params.rowSpec= GridLayout.spec(0, 2, 1f)
                        if (index==0){
                            params.columnSpec= GridLayout.spec(0, 3, 3f)
                        }else {
                            params.columnSpec= GridLayout.spec(3, 3, 3f)
                        }
                        view.layoutParams=params
                        if (gridGroupBean.type==1) {
                            PlayImage.visibility = View.VISIBLE
                        } else {
                            PlayImage.visibility = View.GONE
                        }
                        grideGroup.addView(view, params)

                    }else {
                        val view =  LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                        val imageview =  view.findViewById<RoundImageView>(R.id.imageView)
                        imageview.loadHsImg1(list[index].url)
                        val PlayImage =  view.findViewById<ImageView>(R.id.circleVidioState)
                        val params =  GridLayout.LayoutParams()
                        params.width = AppHelpers.calcLinear(margin, 6,width,3)
                        // A third of the full width, so width 300 gives each small cell a height
                        // of 100.
                        params.height = width/3
                        params.setMargins(margin,margin,margin,margin)

                        // Entries 2, 3 and 4 sit in row 2 and each span two of the six columns,
                        // starting at 0, 2 and 4.
                        params.rowSpec= GridLayout.spec(2, 1f)
                        when(index){
                            2->params.columnSpec= GridLayout.spec(0, 2, 2f)
                            3->{params.columnSpec= GridLayout.spec(2, 2, 2f)}
                            4->{
                                params.columnSpec= GridLayout.spec(4, 2, 2f)
                            }
                        }
                        view.layoutParams=params
                        if (gridGroupBean.type==1) {
                            PlayImage.visibility = View.VISIBLE
                        } else {
                            PlayImage.visibility = View.GONE
                        }
                        grideGroup.addView(view, params)
                    }

                }
            }
            // Three by three: entry 0 takes the top-left two by two block, and entries 1 to 5 wrap
            // around it along the right column and the bottom row.
            6 -> {
                col=3
                row=3
                grideGroup.columnCount = col
                grideGroup.rowCount = row
                grideGroup.removeAllViews()
                grideGroup.useDefaultMargins=true
                list.forEachIndexed { index,gridGroupBean ->
                    if (index==0){
                        val   view = LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                        val imageview = view.findViewById<RoundImageView>(R.id.imageView)
                        imageview.loadHsImg1(list[index].url)
                        val PlayImage = view.findViewById<ImageView>(R.id.circleVidioState)

                        val params =  GridLayout.LayoutParams()

                        // Same two-thirds size as the large cell in the three-image arrangement,
                        // e.g. 188 for width 300 and margin 4.
                        params.width = (width - margin * 4) / 3 * 2
                        params.height = (width - margin * 4) / 3 * 2
                        params.rowSpec= GridLayout.spec(0, 2, 2f)
                        params.columnSpec= GridLayout.spec(0, 2, 2f)
                        params.setMargins(margin,margin,margin,margin)
                        view.layoutParams=params
                        if (gridGroupBean.type==1) {
                            PlayImage.visibility = View.VISIBLE
                        } else {
                            PlayImage.visibility = View.GONE
                        }
                        grideGroup.addView(view, params)

                    }else {

                        val view =  LayoutInflater.from(context).inflate(R.layout.grid_group_item1,null)
                        val imageview =  view.findViewById<RoundImageView>(R.id.imageView)
                        imageview.loadHsImg1(list[index].url)
                        val PlayImage =  view.findViewById<ImageView>(R.id.circleVidioState)
                        val params =  GridLayout.LayoutParams()

                        // Small cells are square, both sides using the same calcLinear call as the
                        // width of the five-image bottom row.
                        params.width = AppHelpers.calcLinear(margin, 6,width,3)
                        params.height = AppHelpers.calcLinear(margin, 6,width,3)
                        params.setMargins(margin,margin,margin,margin)
                        // Together the two whens place entry 1 at row 0 column 2, entry 2 at row 1
                        // column 2, and entries 3, 4 and 5 at row 2 columns 0, 1 and 2. Index 4
                        // reaches the else branch of the column when.
                        when(index){
                            1,2->params.columnSpec= GridLayout.spec(2, 1f)
                            3->params.columnSpec= GridLayout.spec(0, 1f)
                            5->params.columnSpec= GridLayout.spec(2, 1f)
                            else ->
                                params.columnSpec= GridLayout.spec(1, 1f)
                        }
                        when(index){
                            1->params.rowSpec= GridLayout.spec(0, 1f)
                            3,4,5->params.rowSpec= GridLayout.spec(2, 1f)
                            else ->
                                params.rowSpec= GridLayout.spec(1, 1f)
                        }
                        view.layoutParams=params
                        if (gridGroupBean.type==1) {
                            PlayImage.visibility = View.VISIBLE
                        } else {
                            PlayImage.visibility = View.GONE
                        }

                        grideGroup.addView(view, params)
                    }
                }
            }
        }
    }
}
