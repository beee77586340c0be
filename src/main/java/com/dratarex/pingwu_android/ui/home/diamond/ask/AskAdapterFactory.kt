package com.dratarex.pingwu_android.ui.home.diamond.ask

import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskAdapter

/** RecyclerView adapter factory. */
internal object AskAdapterFactory : () -> AskAdapter { override fun invoke() = AskAdapter() }
