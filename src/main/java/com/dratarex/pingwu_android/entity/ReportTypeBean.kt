/*
 * Describes one report type; only isChecked can change after construction and it starts false,
 * while the other fields stay fixed.
 */
package com.dratarex.pingwu_android.entity

import java.io.Serializable

data class ReportTypeBean(val content: String, val delFlag: Int, val id: String, val name: String, val status: Int, val type: Int, var isChecked : Boolean = false) : Serializable
