/*
 * Tracks one image through picking and upload: its local path, remote url, size and selection
 * state, kept in a mutable serializable record.
 */
package com.dratarex.pingwu_android.entity.push

import java.io.Serializable

/**
 * Every field has a default, so UploadImgBean() yields an entry with zero size and isCheck and
 * uploadType false.
 */
data class UploadImgBean(var localPath:String="",
                         var url:String="",
                         var name:String="",
                         var status:Int=0,
                         var type:Int=0,
                         var width:Int=0,
                         var height:Int=0,
                         var isCheck:Boolean=false,//是否选中
                         var checkNumb:String="" ,//选中的位置
                         var names:String="",
                         var onlyOne:Long=0,//唯一标识
                         var uploadType:Boolean=false,//是否上传失败
                         ):Serializable
