package com.dratarex.pingwu_android.data.bean

/** The collect event that AppViewModel.collectEvent carries; its observers read no fields. */
class CollectData
