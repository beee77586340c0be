/*
 * Shows local media items in a four-column RecyclerView grid and lets the user pick them, with the
 * hosting AlbumAty holding the running selection. The full item set arrives through fragment
 * arguments into mLocalShowList. setData filters it into mLocalCheckList, the list the ItemAdapter
 * draws. When isShowCamera is set, a placeholder bean with path "0" sits at index 0, and the click
 * handlers subtract one from the reported position. Single picks, camera shots and crops finish
 * the activity with a "check_date" result. Multi-picks go through AlbumAty, and
 * onActivityReentered restores check marks after a preview screen returns.
 */
package com.dratarex.pingwu_android.ui.album.fgm

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppHelpers
import com.garlator.lib_base.utils.ToastUtil
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseFragment
import com.dratarex.pingwu_android.databinding.FragmentAlbumBinding
import com.dratarex.pingwu_android.entity.common.LocalMediaBean
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.AlbumViewModel
import com.dratarex.pingwu_android.ui.album.HeaderCropAty
import com.dratarex.pingwu_android.ui.album.adapter.ItemAdapter
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.video.ShowVideoAndImg
import com.dratarex.pingwu_android.util.BitmapUtil
import com.dratarex.pingwu_android.util.FileUtil
import java.io.Serializable
import java.util.ArrayList

class AlbumFgm : BaseFragment<AlbumViewModel, FragmentAlbumBinding>(R.layout.fragment_album),
    AlbumAty.OnActivityReenterListener {

    //传给适配器的全选状态
    private var checkAll = false

    //图片大小，默认无限制
    var imgSize = 0

    //是否跳转到裁剪页
    var isGoCrop = false//默认不跳转

    //是否显示相机
    var isShowCamera: Boolean = false//默认不显示

    /**
     * Set by takePhoto just before the camera launch and read by the TakePicture callback; being
     * lateinit, reading it before any photo is started throws.
     */
    private lateinit var mImageUri: Uri

    /**
     * Nullable because the adapter is built only when the fragment has an activity, so every use
     * goes through a safe call.
     */
    private var mItemAdapter: ItemAdapter? = null

    //视频时长上限（秒），0为不限制
    var videoTime = 0

    //所有图片集合
    private val mLocalShowList = ArrayList<LocalMediumBean>()

    //可以选择的素材数量
    var checkNub = 1

    //可以选择视频的数量
    var checkViewNum = 1

    //显示数据的集合
    private val mLocalCheckList = ArrayList<LocalMediumBean>()
    /**
     * Current folder filter; setData treats this literal as the value that shows every item.
     */
    private var parentNames = "最近项目"

    /**
     * Both result launchers are registered here, and the AndroidX result API requires registration
     * before the fragment is started, so they cannot move into the click callbacks.
     */
    override fun initView() {

        //监听页面变化
        val tasksViewModel = (requireActivity() as AlbumAty)
        // From here on AlbumAty forwards its reenter events to onActivityReentered.
        tasksViewModel.setOnActivityReenterListener(this)

        /* 获取传入的参数 */
        mLocalShowList.addAll((arguments!!.getSerializable("datas") as ArrayList<LocalMediumBean>))
        checkNub = arguments!!.getInt("checkNub", 1)
        checkViewNum = arguments!!.getInt("checkViewNum", 1)
        videoTime = arguments!!.getInt("videvTime", 0)
        imgSize = arguments!!.getInt("imgSize", 0)
        checkAll = arguments?.getBoolean("checkAll", false) ?: false
        isShowCamera = arguments?.getBoolean("isShowCamera", false) ?: false
        isGoCrop = arguments?.getBoolean("isGoCrop", false) ?: false

        // The cropped picture (HeaderCropAty's "path") is the album's one pick.
        val startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The path is read before the result code, but the pick is only built when both
                // the result is OK and a path came back.
                val path = it.data?.getStringExtra("path")
                if (it.resultCode == Activity.RESULT_OK && path != null) {
                    // Name and type are cut from the path, so "/a/b/c.jpg" gives name "c.jpg" and
                    // type "jpg"; the numeric fields are zero.
                    val crop = LocalMediumBean(path, path.substringAfterLast('/'), path.substringAfterLast('.'), 0, 0, 0L, true)
                    // Uses the same "check_date" key and list shape as setSingleCheck, so the
                    // caller reads one format whichever way the pick was made.
                    requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("check_date", arrayListOf(crop)))
                    requireActivity().finish()
                }
            }

        //拍摄返回结果
        val startActivityOriginalLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if ((isSuccess)) {
                    BitmapUtil.getAutoZoomImage(requireActivity(), mImageUri)
                    // The crop screen takes a file path, so the content Uri is resolved first;
                    // when it resolves to null the shot is dropped and the crop screen is not
                    // opened.
                    val realFilePath = FileUtil.getRealFilePathFromUri(
                        requireActivity(), mImageUri
                    )
                    realFilePath?.let {
                        //裁剪
                        HeaderCropAty.launch(
                            requireActivity(), startActivityLauncher, realFilePath
                        )
                    }
                }
            }

        //是否显示相机
        if (isShowCamera) {
            // The "0" path marks the camera cell; onActivityReentered checks index 0 for this path
            // to tell whether the placeholder is present.
            mLocalCheckList.add(0, LocalMediumBean("0", "", "", 0, 0, 0L, false, "", ""))
        }

        /*创建adpater */
        mItemAdapter = activity?.let {
            ItemAdapter(
                it,
                mLocalCheckList,
                checkNub,
                checkAll,
                if (checkAll) 0 else 1
            )
        }
        /* 设置RecyclerView */
        mBinding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        // An ItemDecoration with no overrides adds no offsets and draws nothing.
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        mItemAdapter?.setOnItemClickListener(object : ItemAdapter.OnItemClickListener {

            /*
            *                 选择数据监听
            *  **/
            override fun setCheckItem(bean: LocalMediumBean, itemPostion: Int) {
                // An already checked bean is handed to addCheckLocalMediumList and its cell is
                // cleared, so the limits below apply only to adding.
                if (bean.isCheck) {
                    val tasksViewModel = (requireActivity() as AlbumAty)
                    tasksViewModel.addCheckLocalMediumList(bean)
                    if (isShowCamera) {
                        mLocalCheckList[itemPostion - 1].isCheck = false
                        mLocalCheckList[itemPostion - 1].checkNumb = ""
                        mItemAdapter?.notifyItemChanged(itemPostion - 1)
                    } else {
                        mLocalCheckList[itemPostion].isCheck = false
                        mLocalCheckList[itemPostion].checkNumb = ""
                        mItemAdapter?.notifyItemChanged(itemPostion)
                    }
                    // Reports whether the selection is full, e.g. checkNub 3 with three picked
                    // gives true.
                    mItemAdapter?.setCheckAll(tasksViewModel.checkLocalMediumList.size == checkNub)
                } else {
                    val tasksViewModel = (requireActivity() as AlbumAty)
                    // The count limit is checked first, so with checkNub 1 and one item picked
                    // every further tap only shows the toast.
                    if (tasksViewModel.checkLocalMediumList.size >= checkNub) {
                        ToastUtil.showShort(
                            requireContext(),
                            "最多选择" + checkNub + "个素材"
                        )
                        return
                    }

                    //计算选择视频数量
                    var isViewadd = false
                    var num = 0
                    // Counts the videos already selected, going by a type of "mp4".
                    tasksViewModel.checkLocalMediumList.forEach {
                        if (it.type == "mp4") {
                            isViewadd = true
                            num++
                        }
                    }
                    // isViewadd is true exactly when num is above zero, so a new video is refused
                    // once the picked videos equal checkViewNum, e.g. checkViewNum 1 with one mp4
                    // already picked.
                    if ((bean.type == "mp4") && isViewadd && (checkViewNum == num)) {
                        ToastUtil.showShort(requireContext(), "最多选择" + checkViewNum + "个视频")
                        return
                    }
                    // imgSize is in megabytes and 0 means no limit; imgSize 2 gives a bound of 2 *
                    // 1024 * 1024 = 2097152, which bean.size must not exceed.
                    if ((bean.type != "mp4") && (bean.size > imgSize * 1024 * 1024) && (imgSize != 0)) {
                        ToastUtil.showShort(requireContext(), "图片不能大于" + imgSize + "M")
                        return
                    }

                    // videoTime is in seconds, and the toast divides it by 60 with integer
                    // division, so a limit of 90 shows as 1 minute.
                    if (videoTime > 0) {
                        if ((bean.type == "mp4") && (bean.time > videoTime)) {
                            ToastUtil.showShort(requireContext(), "视频不超过" + videoTime / 60 + "分钟")
                            return
                        }
                    }

                    if (isShowCamera) {

                        // The number is the selection size plus one, read before
                        // addCheckLocalMediumList adds the bean, so with two already picked the
                        // cell shows "3".
                        mLocalCheckList[itemPostion - 1].isCheck = !bean.isCheck
                        if (bean.isCheck) {
                            mLocalCheckList[itemPostion - 1].checkNumb =
                                (tasksViewModel.checkLocalMediumList.size + 1).toString()
                        } else {
                            mLocalCheckList[itemPostion - 1].checkNumb = ""
                        }
                        tasksViewModel.addCheckLocalMediumList(bean)
                        // Refreshes the same index that was changed above, keeping the camera
                        // shift consistent.
                        mItemAdapter?.notifyItemChanged(itemPostion - 1)
                    } else {

                        mLocalCheckList[itemPostion].isCheck = !bean.isCheck
                        if (bean.isCheck) {
                            mLocalCheckList[itemPostion].checkNumb =
                                (tasksViewModel.checkLocalMediumList.size + 1).toString()
                        } else {
                            mLocalCheckList[itemPostion].checkNumb = ""
                        }
                        tasksViewModel.addCheckLocalMediumList(bean)
                        mItemAdapter?.notifyItemChanged(itemPostion)
                    }
                    mItemAdapter?.setCheckAll(tasksViewModel.checkLocalMediumList.size == checkNub)
                }
            }

            /*
            *          放大窗口
            *  **/
            override fun setPreview(bean: LocalMediumBean, itemPostion: Int, img: ImageView) {
                // The preview always gets a one-item list built from the tapped item, opened at
                // position 0.
                var mposition = itemPostion
                if (isShowCamera) {
                    // With the camera shown, the placeholder is removed from mLocalCheckList
                    // itself and the position shifted back by one; onActivityReentered puts a
                    // placeholder back when index 0 no longer has path "0".
                    mLocalCheckList.removeFirst()
                    mposition -= 1
                }
                val listDatas = ArrayList<LocalMediaBean>()
                val mData = mLocalCheckList[mposition]
                var LMD: LocalMediaBean? = null
                // A video's path goes in the third constructor argument with its duration as text
                // in the fourth, while an image's path goes in the first.
                if (mData.type == "mp4") { //存储视频的bean

                    LMD = LocalMediaBean(
                        "", "", mData.path, "${mData.time}",
                        mData.checkNumb, mData.isCheck, mData.type, mData.name,
                        mData.width, mData.height, mData.size, mData.parentMl
                    )

                } else {  //存储gif，图片的数据

                    LMD = LocalMediaBean(
                        mData.path, "", "", "",
                        mData.checkNumb, mData.isCheck, mData.type, mData.name,
                        mData.width, mData.height, mData.size, mData.parentMl
                    )
                }

                listDatas.add(LMD)
                val builder = Bundle()
                builder.putInt("imgeNum", listDatas.size)
                builder.putInt("postion", 0)
                builder.putSerializable("listDatas", listDatas)
                //打开大图预览
                val openImage = OpenImage.with(requireContext())
                openImage.setClickImageView(img)
                AppHelpers.setupImgVideoFragment(openImage)
                openImage.srcImageViewScaleType = ImageView.ScaleType.CENTER_CROP
                openImage.autoSetScaleType = true
                openImage.setImageUrlList(listDatas)
                openImage.errorResId = R.drawable.mis_default_error
                openImage.addPageTransformer(ScaleInTransformer())
                openImage.openImageStyle = R.style.ImageViewerAnimFade
                openImage.u = false
                // The viewer opens ShowVideoAndImg with the bundle above, which carries the
                // one-item list under "listDatas".
                openImage.setOpenImageActivityCls(ShowVideoAndImg::class.java, builder, null)
                openImage.show()
            }

            /*
            *              拍照
            */
            override fun takePhoto() {
                // A new MediaStore image row named with the current time in milliseconds is
                // inserted, and TakePicture writes the shot into the returned Uri.
                val contentValues = ContentValues()
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    "photo_" + System.currentTimeMillis()
                )
                contentValues.put(
                    MediaStore.MediaColumns.MIME_TYPE,
                    "image/jpeg"
                ) //图片参数为：image/jpeg, 视频参数为：video/mp4

                val imageUri = requireContext().contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )

                // If the insert returns null, the non-null assertion throws here and the camera
                // does not open.
                mImageUri = imageUri!!
                startActivityOriginalLauncher.launch(mImageUri)
            }

            // A non-video goes to the crop screen when isGoCrop is set, and the crop result comes
            // back through startActivityLauncher; any other single pick finishes the activity at
            // once with a one-item "check_date" list, so videos are never cropped.
            override fun setSingleCheck(bean: LocalMediumBean, itemPostion: Int) {

                if (bean.type != "mp4") {
                    if (isGoCrop) {
                        HeaderCropAty.launch(
                            requireActivity(), startActivityLauncher, bean.path
                        )
                    } else {
                        val tasksViewModel = (requireActivity() as AlbumAty)
                        val tempList = ArrayList<LocalMediumBean>()
                        tempList.add(bean)
                        tasksViewModel.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("check_date", tempList)
                        )
                        tasksViewModel.finish()
                    }
                } else {
                    val tasksViewModel = (requireActivity() as AlbumAty)
                    val tempList = ArrayList<LocalMediumBean>()
                    tempList.add(bean)
                    tasksViewModel.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("check_date", tempList)
                    )
                    tasksViewModel.finish()
                }

            }
        })
        mBinding.recyclerView.adapter = mItemAdapter

        // The activity is the lifecycle owner, and each emission of listde is appended after
        // whatever mLocalCheckList already holds, including a camera placeholder.
        tasksViewModel.mViewModel.listde.observe(requireActivity()) {
            mLocalCheckList.addAll(it)
        }
    }

    /**
     * Index in mLocalCheckList of the cell the return transition lands on; -1 until a valid result
     * arrives.
     */
    private var exitPos = -1

    /*
    *      页面返回时恢复选中状态
    *            exitPos默认为-1
    * **/
    override fun onActivityReentered(resultCode: Int, data: Intent?) {
        // Acts only on an OK result with data; any other result leaves the check marks as they
        // were.
        if (resultCode == Activity.RESULT_OK && null != data) {

            //这个pos 等于 mLocalCheckList的下标
            exitPos = data.getIntExtra("return_position", -1)

            if (exitPos < 0) return
            // The selection as the preview left it, in pick order; its order sets the numbers
            // shown on the cells.
            val returnList = data.getSerializableExtra("return_list") as ArrayList<LocalMediumBean>
            // Re-adds the placeholder that setPreview removed and moves exitPos by one so it still
            // names the same bean, e.g. return_position 4 becomes 5.
            if (isShowCamera && mLocalCheckList[0].path != "0") {
                mLocalCheckList.add(0, LocalMediumBean("0", "", "", 0, 0, 0L, false, "", ""))
                exitPos++
            }

            val tasksViewModel = (requireActivity() as AlbumAty)
            // When clickIsBottom is set, exitPos first indexes the activity's selection list; the
            // bean's name is then looked up in mLocalCheckList, the last match wins, and the flag
            // is reset only when a match is found.
            if (tasksViewModel.clickIsBottom) {
                val name =    tasksViewModel.checkLocalMediumList[exitPos].name
                mLocalCheckList.forEachIndexed { index, localMediumBean ->
                    if (localMediumBean.name == name) {
                        exitPos = index
                        tasksViewModel.clickIsBottom = false
                    }
                }
            }

            // The cell is found by a view tag equal to the bean name. If it is on screen, the
            // check refresh waits for the shared-element transition to end; if not, it runs at
            // once in the else branch.
            var exitView: View? = mBinding.recyclerView.findViewWithTag(mLocalCheckList[exitPos].name)
            if (exitView != null) {
                ActivityCompat.setExitSharedElementCallback(
                    requireActivity(),
                    object : SharedElementCallback() {
                        override fun onMapSharedElements(
                            names: MutableList<String?>,
                            sharedElements: MutableMap<String?, View?>
                        ) {
                            // The default mapping is replaced so that only the view found for
                            // exitPos travels under the "share" name. The view reference and the
                            // activity's exit callback are then cleared, so the mapping happens
                            // only once.
                            names.clear()
                            sharedElements.clear()
                            sharedElements["share"] = exitView
                            exitView = null
                            ActivityCompat.setExitSharedElementCallback(requireActivity(), null)
                        }

                        override fun onSharedElementEnd(
                            sharedElementNames: List<String?>,
                            sharedElements: List<View>,
                            sharedElementSnapshots: List<View?>
                        ) {
                            super.onSharedElementEnd(
                                sharedElementNames,
                                sharedElements,
                                sharedElementSnapshots
                            )

                            //切换
                            for (bean in mLocalCheckList) {
                                // A bean that matches a returned entry is checked with its 1-based
                                // order, for example the second entry gets "2". A bean with no
                                // match is cleared. Each bean is cleared before matching, so an
                                // empty returnList clears them all.
                                bean.isCheck = false
                                bean.checkNumb = ""
                                for (localMediaBean in returnList) {
                                    if (localMediaBean.name == bean.name) {
                                        bean.isCheck = true
                                        bean.checkNumb = (returnList.indexOf(localMediaBean) + 1).toString()
                                        break
                                    } else {
                                        bean.isCheck = false
                                        bean.checkNumb = ""
                                    }
                                }
                            }
                            // After the cells are redrawn, the activity's selection is cleared and
                            // refilled in returnList order through addShowCheckLocalMediumList.
                            mItemAdapter?.notifyDataSetChanged()
                            requireActivity().let { aa->
                                val tasksViewModel = (aa as AlbumAty)
                                tasksViewModel.mCheckLocalMediumList.clear()
                                returnList.forEach {
                                    tasksViewModel.addShowCheckLocalMediumList(it)
                                }
                            }
                        }
                    })
            } else {
                // Same refresh as at the end of the transition, used when no cell view was found
                // for exitPos.
                for (bean in mLocalCheckList) {
                    bean.isCheck = false
                    bean.checkNumb = ""
                    for (localMediaBean in returnList) {
                        if (localMediaBean.name == bean.name) {
                            bean.isCheck = true
                            bean.checkNumb = (returnList.indexOf(localMediaBean) + 1).toString()
                            break
                        } else {
                            bean.isCheck = false
                            bean.checkNumb = ""
                        }
                    }
                }
                mItemAdapter?.notifyDataSetChanged()
                requireActivity().let { aa->
                    val tasksViewModel = (aa as AlbumAty)
                    tasksViewModel.mCheckLocalMediumList.clear()
                    returnList.forEach {
                        tasksViewModel.addShowCheckLocalMediumList(it)
                    }
                }
            }
        }
    }


    /*
    *          设置选中状态
    *  **/
    fun setCheckData(list: ArrayList<LocalMediumBean>) {
        // Two passes: all check marks are cleared first, then each bean whose name is in list gets
        // that entry's 1-based index, e.g. list [x, y] gives y "2". These are the same bean
        // objects that setData places in mLocalCheckList, so the grid sees the change.
        for (bean in mLocalShowList) {
            bean.isCheck = false
            bean.checkNumb = ""
        }
        // If list holds one name twice, the later index is the one that stays.
        for (bean in mLocalShowList) {
            list.forEachIndexed { index, localMediumBean ->
                if (localMediumBean.name == bean.name) {
                    bean.isCheck = true
                    bean.checkNumb =  (index +1).toString()
                }
            }
        }
        mItemAdapter?.notifyDataSetChanged()
        val tasksViewModel = (requireActivity() as AlbumAty)
        // Fullness is taken from the activity's selection list, not from list.
        mItemAdapter?.setCheckAll(tasksViewModel.checkLocalMediumList.size == checkNub)
    }

    /*
    *              按目录筛选显示的数据
    */
    fun setData(parentName: String) {

        // "最近项目" shows every item, "视频" shows only mp4 items, and any other name keeps items whose
        // parentMl equals it.
        parentNames = parentName
        mLocalCheckList.clear()
        if (parentNames == "最近项目") {
            for (bean in mLocalShowList) {
                mLocalCheckList.add(bean)
            }
        } else if (parentNames == "视频") {
            for (bean in mLocalShowList) {
                if (bean.type == "mp4") {
                    mLocalCheckList.add(bean)
                }
            }
        } else {
            for (bean in mLocalShowList) {
                if (bean.parentMl == parentNames) {
                    mLocalCheckList.add(bean)
                }
            }
        }
        // The list was cleared above, so the camera placeholder has to be put back at index 0
        // after each filter.
        if (isShowCamera) {
            mLocalCheckList.add(0, LocalMediumBean("0", "", "", 0, 0, 0L, false, "", ""))
        }
        // The adapter gets the same list object, refilled in place, before the full redraw.
        mItemAdapter?.setDatas(mLocalCheckList)
        mItemAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Writes the arguments that initView reads back; videvTime and imgSize default to 0, which
         * means no limit.
         */
        public fun newInstance(
            dataList: List<LocalMediumBean>,
            checkNub: Int,
            checkAll: Boolean,
            checkViewNum: Int,
            videvTime: Int = 0,
            isShowCamera: Boolean,
            isGoCrop: Boolean,
            imgSize: Int = 0
        ): AlbumFgm {
            val itemFragment = AlbumFgm()
            val args = Bundle()
            // dataList is cast to Serializable, so a list type that is not Serializable makes this
            // cast throw.
            args.putSerializable("datas", dataList as Serializable)
            args.putInt("checkNub", checkNub)
            args.putInt("checkViewNum", checkViewNum)
            args.putInt("videvTime", videvTime)
            args.putInt("imgSize", imgSize)
            args.putBoolean("checkAll", checkAll)
            args.putBoolean("isShowCamera", isShowCamera)
            args.putBoolean("isGoCrop", isGoCrop)
            itemFragment.arguments = args
            return itemFragment
        }
    }
}
