/*
 * Binds a list of BehaviorBean drafts into seven row layouts, one for each itemType value (1, 2,
 * 3, 31, 4, 41, 42) registered in init and matched in convert. Each of those seven branches shows
 * the title bar and the publish time. It then fills whatever text, cover media and tag views its
 * layout has, and ends by setting the check icon from item.isChecked and its visibility from the
 * shared isSHow flag. showCheck flips that flag and rebinds the whole list, so selection mode
 * appears or disappears on all rows together. Type 1 rows also lay out up to five score rows from
 * the item's portrait list, staged through the shared newPortrait buffer, and hand row taps to
 * DispatchingClickListener.
 */
package com.dratarex.pingwu_android.ui.mine.draft.fgm

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import com.dratarex.pingwu_android.ext.getMediasItemList
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ext.getScoreTyOne
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.adapter.LabelAdapter
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import com.dratarex.pingwu_android.util.RecyclerNullUtil
import com.dratarex.pingwu_android.util.Util
import com.dratarex.pingwu_android.widget.FlowContentLayout

/**
 * Multi-layout adapter over a mutable list of BehaviorBean; the list goes straight to the base
 * adapter, and LoadMoreModule adds the library's load-more footer support to it.
 */
class DraftAdapter(data: MutableList<BehaviorBean>) :
    BaseMultiItemQuickAdapter<BehaviorBean, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Selection-mode flag read by every type branch to show or hide its checkBox. Assigning it
     * directly does not refresh rows that are already bound; showCheck does.
     */
    var isSHow: Boolean = false

    /**
     * Both drawables are reassigned at the start of every convert call, so reading them before the
     * first row is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var leftDrawableOff: Drawable
    private lateinit var leftDrawableOn: Drawable

    /**
     * Integer stored by setResouc; it starts at 0 until setResouc is called.
     */
    private var resouc: Int = 0
    /**
     * Stores the value and returns the adapter itself so calls can be chained, e.g.
     * DraftAdapter(list).setResouc(2).showCheck(false).
     */
    fun setResouc(i: Int): DraftAdapter {
        resouc = i
        return this
    }


    /**
     * Sets selection mode for all rows and returns this for chaining.
     */
    fun showCheck(isShow: Boolean): DraftAdapter {

        isSHow = isShow
        // Rebinds every row so each convert call re-reads isSHow; without this only rows bound
        // later would pick up the new mode.
        notifyDataSetChanged()

        return this
    }


    /**
     * Maps each itemType value to its row layout. The when in convert matches these same seven
     * values, so adding a type needs both an entry here and a branch there.
     */
    init {
        addItemType(1, R.layout.layout_draft1)
        addItemType(2, R.layout.layout_draft2)
        addItemType(3, R.layout.layout_draft3)
        addItemType(31, R.layout.layout_draft31)
        addItemType(4, R.layout.layout_draft4)
        addItemType(41, R.layout.layout_draft41)
        addItemType(42, R.layout.layout_draft42)
    }

    /**
     * Fills one recycled row from its item. Because views are reused, every view a branch can hide
     * or show must be set on each bind, or it keeps whatever the previous item left in it.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun convert(holder: BaseViewHolder, item: BehaviorBean) {
        holder.adapterPosition

        // A drawable draws nothing until it has bounds; both icons are reloaded on each bind and
        // given bounds equal to their minimum width and height.
        leftDrawableOff = context.resources.getDrawable(R.mipmap.ic_dz_off, null)
        leftDrawableOff.setBounds(0, 0, leftDrawableOff.minimumWidth, leftDrawableOff.minimumHeight)

        leftDrawableOn = context.resources.getDrawable(R.mipmap.ic_dz_on, null)
        leftDrawableOn.setBounds(0, 0, leftDrawableOn.minimumWidth, leftDrawableOn.minimumHeight)

        // An itemType not listed below falls into the empty else branch and leaves the inflated
        // layout untouched.
        when (item.itemType) {




            // Type 42: a single video cover played inline, plus text, tags and the check icon.
            42 -> {
                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }


                // Only the first cover entry is used; any further entries are ignored by this
                // branch.
                if (item.coverImage.isNotEmpty()){

                    item.coverImage[0].let { c ->
                        val jzStd: JzvdStd = holder.getView(R.id.jz_video_view)
                        // The player gets the cover's videoUrl and an empty title string.
                        jzStd.setUp(c.videoUrl, "")

                        // Poster source: pngUrl when it is non-empty, otherwise the video URL
                        // itself. For example, pngUrl "" and videoUrl "v" loads "v" into the
                        // poster. Both cases center-crop.
                        if (c.pngUrl.isNotEmpty()){
                            jzStd.posterImageView.load(c.pngUrl)
                            jzStd.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }else{
                            jzStd.posterImageView.load(c.videoUrl)
                            jzStd.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP

                        }
                        jzStd.visibility = View.VISIBLE
                    }
                } else {
                    // With no cover, reset() clears any playback state a recycled player view
                    // still holds before the view is hidden.
                    holder.getView<JzvdStd>(R.id.jz_video_view).apply {
                        reset()
                        visibility = View.GONE
                    }
                }

                // A null content leaves the TextView with whatever it showed last time this view
                // was bound.
                item.content?.let {
                    holder.getView<TextView>(R.id.content).text = it
                }
                // A fresh LabelAdapter is built on every bind; this branch does not change the tag
                // layout's visibility.
                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }


                // Icon follows the item's own checked state, while visibility follows the
                // adapter-wide isSHow flag.
                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow) View.VISIBLE else View.GONE

            }





            // Type 41: one still image from the first cover, plus tags and the check icon.
            41 -> {
                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }



                if (item.coverImage.isNotEmpty()) {
                holder.getView<ImageView>(R.id.rvImg).visibility = View.VISIBLE
                // Prefers the first cover's jpgUrl and falls back to its pngUrl when jpgUrl is
                // empty. For example, jpgUrl "" and pngUrl "p" loads "p".
                holder.getView<ImageView>(R.id.rvImg).loadHsImg(
                    if ((item.coverImage[0] ).jpgUrl.isNotEmpty()){
                        ( item.coverImage[0] ).jpgUrl
                    }else{
                        ( item.coverImage[0] ).pngUrl
                    }

                )
                } else {
                    // Hiding is needed here so a recycled row that showed an image does not keep
                    // it.
                    holder.getView<ImageView>(R.id.rvImg).visibility = View.GONE
                }


                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }


                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow) View.VISIBLE else View.GONE

            }


            // Type 31: title, optional body text, a single cover ImageView and tags. Its layout
            // holds an ImageView under rvImg, where type 3 has a RecyclerView.
            31 -> {
                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }
                // An empty title shows a fixed placeholder string; a null title leaves the view as
                // last bound.
                item.title?.let {
                    holder.getView<TextView>(R.id.mTitle).text =
                        it.ifEmpty { "无标题" }
                }
                // Empty content hides the view. Non-empty content sets VISIBLE again because a
                // recycled row may have been hidden by an earlier item with empty content.
                item.content?.let {
                    if (it.isEmpty()){

                        holder.getView<TextView>(R.id.content).visibility = View.GONE

                    }else{
                        holder.getView<TextView>(R.id.content).text = it
                        holder.getView<TextView>(R.id.content).visibility = View.VISIBLE

                    }
                }


                // Only the first cover's jpgUrl is loaded; unlike type 41 there is no pngUrl
                // fallback.
                if (item.coverImage==null|| item.coverImage.isEmpty()){

                    holder.getView<ImageView>(R.id.rvImg).visibility = View.GONE

                }else{
                    holder.getView<ImageView>(R.id.rvImg).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.rvImg).loadHsImg(
                        (item.coverImage[0] ).jpgUrl
                    )
                }


                // Tag visibility is decided before the adapter is attached: null or empty tags
                // hide the layout, and any tag shows it.
                if (item.tags==null|| item.tags.isEmpty()){

                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.GONE

                }else{
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.VISIBLE

                }
                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }



                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow) View.VISIBLE else View.GONE
            }

            // Type 4: body text, a nested list of all covers, and tags, with no title line.
            4 -> {
                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }
                item.content?.let {
                    // Empty content is replaced by a fixed placeholder string rather than hidden.
                    holder.getView<TextView>(R.id.content).text =
                        it.ifEmpty { "无正文" }
                }






                // The cover list is turned into the item list for MediaSouceAdapter. A new adapter
                // is created and attached on every bind, so nested rows never carry over from a
                // previous item.
                val imgLst = getMediasItemList(item.coverImage)

                val imgAdapter =
                    MediaSouceAdapter().apply {
                        setList(imgLst)
                    }

                RecyclerNullUtil().clickNo(
                    holder.getView<RecyclerView>(R.id.rvImg),
                    holder.itemView
                )


                holder.getView<RecyclerView>(R.id.rvImg).adapter = imgAdapter
                // The nested list is still given its adapter when there are no covers; it is only
                // hidden.
                if (item.coverImage == null || item.coverImage.isEmpty()) {
                    holder.getView<RecyclerView>(R.id.rvImg).visibility = View.GONE
                } else {
                    holder.getView<RecyclerView>(R.id.rvImg).visibility = View.VISIBLE

                }




                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }

                if (item.tags==null|| item.tags.isEmpty()){

                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.GONE

                }else{
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.VISIBLE

                }
                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow) View.VISIBLE else View.GONE
            }

            // Type 3: same fields as type 31, but all covers go into a nested RecyclerView instead
            // of one image.
            3 -> {
                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }

                item.title?.let {
                    holder.getView<TextView>(R.id.mTitle).text =
                        it.ifEmpty { "无标题" }
                }
                item.content?.let {
                    if (it.isEmpty()){

                        holder.getView<TextView>(R.id.content).visibility = View.GONE

                    }else{
                        holder.getView<TextView>(R.id.content).text = it
                        holder.getView<TextView>(R.id.content).visibility = View.VISIBLE

                    }
                }

                // Visibility is set before the nested adapter is built; both happen on every bind
                // regardless of the cover count.
                if (item.coverImage==null|| item.coverImage.isEmpty()){

                    holder.getView<RecyclerView>(R.id.rvImg).visibility = View.GONE

                }else{
                    holder.getView<RecyclerView>(R.id.rvImg).visibility = View.VISIBLE

                }

                val imgLst = getMediasItemList(item.coverImage)

                val imgAdapter =
                    MediaSouceAdapter().apply {
                        setList(imgLst)
                    }

                RecyclerNullUtil().clickNo(
                    holder.getView<RecyclerView>(R.id.rvImg),
                    holder.itemView
                )


                holder.getView<RecyclerView>(R.id.rvImg).adapter = imgAdapter


                if (item.tags==null|| item.tags.isEmpty()){

                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.GONE

                }else{
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.VISIBLE

                }


                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }



                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow) View.VISIBLE else View.GONE
            }

            // Type 2: a video card showing a thumbnail and a duration label, then title, body and
            // tags.
            2 -> {
                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }

                // Unlike types 41 and 42, this branch checks coverImage for null before reading
                // its first entry.
                if (item.coverImage != null && item.coverImage.isNotEmpty()){
                    holder.getView<CardView>(R.id.cardView).visibility = View.VISIBLE
                    (item.coverImage[0] ).let { m ->

                        val imgVideo = holder.getView<ImageView>(R.id.imgVideo)
                        // Thumbnail comes from jpgUrl when non-empty, otherwise from the videoUrl.
                        if ((m).jpgUrl.isNotEmpty()) {
                            imgVideo.loadHsImg1((m).jpgUrl)
                        }else{
                            imgVideo.loadHsImg1((m).videoUrl)

                        }

                        // A non-empty time string is parsed with toLong and formatted by
                        // Util.transform; a string that is not a whole number makes toLong throw
                        // NumberFormatException during binding.
                        if ((m).time.isNotEmpty()){
                            holder.getView<TextView>(R.id.textTime).text =
                                Util.transform(((m).time).toLong())
                            holder.getView<TextView>(R.id.textTime).visibility = View.VISIBLE
                        }else{
                            holder.getView<TextView>(R.id.textTime).visibility = View.GONE

                        }


                    }
                }else{

                    // Hiding the whole card covers the thumbnail and the duration label together.
                    holder.getView<CardView>(R.id.cardView).visibility = View.GONE

                }
                item.title?.let {
                    holder.getView<TextView>(R.id.mTitle).text =
                        it.ifEmpty { "无标题" }
                }
                // Both title and body fall back to fixed placeholder strings when empty.
                item.content?.let {
                    holder.getView<TextView>(R.id.content).text =
                        it.ifEmpty { "无正文" }
                }
                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }
                if (item.tags==null|| item.tags.isEmpty()){

                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.GONE

                }else{
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.VISIBLE

                }


                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow)  View.VISIBLE else View.GONE

            }

            // Type 1: a product review showing product image, name and description, up to five
            // score rows, review text, media, tags and the check icon.
            1 -> {

                holder.getView<RelativeLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                item.publishTime?.let {
                    holder.getView<TextView>(R.id.time).text = DateUtil.convert(it)
                }
                // Product fields are each applied only when non-null.
                item.product.imageUrl?.let {
                    holder.getView<ImageView>(R.id.img).loadHsImg(it)
                }

                item.product.name?.let {
                    holder.getView<TextView>(R.id.title).text = it
                }

                item.product.description?.let {
                    holder.getView<TextView>(R.id.des).text = it
                }

                // Every score row, its separator and the last-row widgets are hidden first. The
                // blocks below then re-show only as many as the portrait list fills, so a recycled
                // row never keeps extra rows from a longer list.
                holder.getView<View>(R.id.ll1).visibility = View.GONE
                holder.getView<TextView>(R.id.banTy2).visibility = View.GONE
                holder.getView<View>(R.id.ll23).visibility = View.GONE
                holder.getView<TextView>(R.id.banTy3).visibility = View.GONE
                holder.getView<View>(R.id.ll34).visibility = View.GONE
                holder.getView<TextView>(R.id.banTy4).visibility = View.GONE
                holder.getView<View>(R.id.ll45).visibility = View.GONE
                holder.getView<View>(R.id.banTyLast).visibility = View.GONE
                holder.getView<TextView>(R.id.tyLast).text = ""
                // A null or empty portrait list leaves all score rows hidden from the reset above.
                item.portrait?.let {
                    if (it.isNotEmpty()) {
                        // The portraits are copied into the shared buffer, replacing whatever the
                        // previous type-1 bind put there.
                        newPortrait.clear()
                        newPortrait.addAll(it)
                        if (newPortrait.isNotEmpty()) {

                            // Row 1 uses portrait 0. The score drives both the text color resource
                            // and the score text, and the label comes from item.portrait at the
                            // same index, which holds the same element just after the copy.
                            if (newPortrait.size >= 1) {

                                holder.getView<TextView>(R.id.banTy).text =
                                    newPortrait[0].portraitName

                                holder.getView<TextView>(R.id.ty).setTextColor(
                                    context.getColor(
                                        getScoreTextColor(newPortrait[0].score)
                                    )
                                )
                                holder.getView<TextView>(R.id.ty).text =
                                    getScoreTyOne(newPortrait[0].score,item.portrait[0].portraitName)
                                holder.getView<View>(R.id.ll1).visibility = View.VISIBLE
                            }

                            // Row 2 uses portrait 1 and also shows the ll23 view ahead of it; rows
                            // 3 and 4 below follow the same pattern with ll34 and ll45.
                            if (newPortrait.size >= 2) {

                                holder.getView<TextView>(R.id.banTy2).text =
                                    newPortrait[1].portraitName

                                holder.getView<TextView>(R.id.ty2).setTextColor(
                                    context.getColor(
                                        getScoreTextColor(newPortrait[1].score)
                                    )
                                )
                                holder.getView<TextView>(R.id.ty2).text =
                                    getScoreTyOne(newPortrait[1].score,item.portrait[1].portraitName)

                                holder.getView<TextView>(R.id.banTy2).visibility = View.VISIBLE
                                holder.getView<View>(R.id.ll23).visibility = View.VISIBLE

                            }


                            // Row 3 shows only when at least three portraits exist.
                            if (newPortrait.size >= 3) {

                                holder.getView<TextView>(R.id.banTy3).text =
                                    newPortrait[2].portraitName

                                holder.getView<TextView>(R.id.ty3).setTextColor(
                                    context.getColor(
                                        getScoreTextColor(
                                            newPortrait[2].score
                                        )
                                    )
                                )
                                holder.getView<TextView>(R.id.ty3).text =
                                    getScoreTyOne(newPortrait[2].score,item.portrait[2].portraitName)

                                holder.getView<TextView>(R.id.banTy3).visibility = View.VISIBLE
                                holder.getView<View>(R.id.ll34).visibility = View.VISIBLE

                            }


                            // Row 4 shows only when at least four portraits exist.
                            if (newPortrait.size >= 4) {

                                holder.getView<TextView>(R.id.banTy4).text =
                                    newPortrait[3].portraitName

                                holder.getView<TextView>(R.id.ty4).setTextColor(
                                    context.getColor(
                                        getScoreTextColor(
                                            newPortrait[3].score
                                        )
                                    )
                                )
                                holder.getView<TextView>(R.id.ty4).text =
                                    getScoreTyOne(newPortrait[3].score,item.portrait[3].portraitName)

                                holder.getView<TextView>(R.id.banTy4).visibility = View.VISIBLE
                                holder.getView<View>(R.id.ll45).visibility = View.VISIBLE

                            }


                            // the fifth row always shows the last portrait
                            if (newPortrait.size >= 5) {

                                // The last row uses index size - 1, so with six portraits rows
                                // show indices 0–3 and then 5, and index 4 is never displayed;
                                // with exactly five the last row shows index 4.
                                holder.getView<TextView>(R.id.banTyLast).text =
                                    newPortrait[newPortrait.size - 1].portraitName

                                holder.getView<TextView>(R.id.tyLast).setTextColor(
                                    context.getColor(
                                        getScoreTextColor(
                                            newPortrait[newPortrait.size - 1].score
                                        )
                                    )
                                )

                                holder.getView<TextView>(R.id.tyLast).text =
                                    getScoreTyOne(newPortrait[newPortrait.size - 1].score,
                                        item.portrait[newPortrait.size - 1].portraitName
                                    )
                                holder.getView<View>(R.id.banTyLast).visibility = View.VISIBLE
                            }
                        }
                    }
                }

                // Empty review text is replaced by a fixed placeholder string.
                item.content?.let {
                    holder.getView<TextView>(R.id.content).text =
                        (it.ifEmpty { "无综合评价" })
                }

                // Row taps on type 1 go to DispatchingClickListener, which receives this adapter,
                // the item and the value 6. A new listener is set on every bind so it always
                // refers to the current item.
                holder.getView<ConstraintLayout>(R.id.itemParent).setOnClickListener(DispatchingClickListener(this, item, 6))


                // Same nested-media setup as types 3 and 4: a new adapter on each bind, and the
                // list is hidden when there are no covers.
                val imgLst = getMediasItemList(item.coverImage)

                val imgAdapter =
                    MediaSouceAdapter().apply {
                        setList(imgLst)
                    }

                RecyclerNullUtil().clickNo(
                    holder.getView<RecyclerView>(R.id.rvImg),
                    holder.itemView
                )


                holder.getView<RecyclerView>(R.id.rvImg).adapter = imgAdapter
                if (item.coverImage == null || item.coverImage.isEmpty()) {
                    holder.getView<RecyclerView>(R.id.rvImg).visibility = View.GONE
                } else {
                    holder.getView<RecyclerView>(R.id.rvImg).visibility = View.VISIBLE

                }



                // The tag adapter is attached before visibility is decided; the order does not
                // change the result because both are set on every bind.
                if (item.tags!=null){
                    val adapterLabel =
                        LabelAdapter(context, item.tags)
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout)
                        .setAdapter(adapterLabel)
                }

                if (item.tags==null|| item.tags.isEmpty()){

                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.GONE

                }else{
                    holder.getView<FlowContentLayout>(R.id.flowContentLayout).visibility = View.VISIBLE

                }



                // Check icon and its visibility follow the same rule as every other type.
                holder.getView<ImageView>(R.id.checkBox).setImageResource(
                    if (item.isChecked) R.mipmap.ic_checked_on else R.mipmap.ic_checked_off
                )
                holder.getView<ImageView>(R.id.checkBox).visibility =
                    if (isSHow) View.VISIBLE else View.GONE
            }

            else -> {}
        }

    }

    /**
     * Delegates to the base class, which returns the itemType of the item at that position, so the
     * types registered in init decide the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }


    /**
     * Scratch list shared across binds; only the type-1 branch writes it, clearing and refilling
     * it each time, so between binds it holds the portraits of the most recently bound type-1 item
     * with a non-empty list.
     */
    var newPortrait = arrayListOf<PortraitBean>()

    /**
     * Static entry point, also callable from Java, that opens the product detail screen for an
     * item.
     */
    companion object {
        @JvmStatic
        fun openProductDetails(adapter: DraftAdapter, item: BehaviorBean, view: View) {
            ProductDetailsActivity.launch(adapter.context, item.product.id)
        }
    }
}
