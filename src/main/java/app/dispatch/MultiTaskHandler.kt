/*
 * Routes several unrelated callbacks through one object: a constructor fixes kind and three
 * untyped slots, and each callback casts those slots according to kind before doing its work or
 * delegating. The event-store path is a chain. storeEvent reads the scheduler, the context and the
 * event, runs apply branch 1 inside a transaction to write the event, then asks the work scheduler
 * to schedule that context. The other apply branches are transaction or cursor steps: branch 2
 * runs a supplied statement and a query, branch 3 rebuilds persisted events from rows, and every
 * remaining kind folds dropped-event rows into client metrics. accept handles a chat permission
 * response, and the two click methods forward list clicks to screen and adapter helpers.
 */
package app.dispatch

import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import builders.ValueHolder
import app.im.callback.RequestCallback
import clock.Clock
import com.garlator.lib_base.data.bean.ApiResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.dratarex.pingwu_android.databinding.ListDynamicFragmentItemBinding
import com.dratarex.pingwu_android.databinding.ListItemOfficialPhotoBinding
import com.dratarex.pingwu_android.databinding.ListItemProductSkuStyleBinding
import com.dratarex.pingwu_android.databinding.ListItemReviewChildBinding
import com.dratarex.pingwu_android.databinding.TrendsChildItemBinding
import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.home.MediasBean
import com.dratarex.pingwu_android.entity.home.brand.Dynamic
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.im.MessageInfo
import com.dratarex.pingwu_android.ui.adapter.MediaSouceAdapter
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicFragmentAdapter
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.TrendsChildAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.fgm.ProductPkChildFgm
import com.dratarex.pingwu_android.ui.home.media.photo.OfficialPhotoAdapter
import com.dratarex.pingwu_android.ui.home.pk.PkAty
import com.dratarex.pingwu_android.ui.home.pk.PkProductListAdap
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.ImageUploadCheckAdapter
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty
import com.dratarex.pingwu_android.ui.home.push.article.PushNewArticleAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushCommentsAty
import com.dratarex.pingwu_android.ui.home.push.comment.PushDraftCommentsAty
import com.dratarex.pingwu_android.ui.home.push.comment.adapter.CheckProductMediaAdapter
import com.dratarex.pingwu_android.ui.home.push.trends.CheckMediaAdapter
import com.dratarex.pingwu_android.ui.home.push.trends.PushDraftTrendsAty
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsAty
import com.dratarex.pingwu_android.ui.home.review.ReviewChildAdapter
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import com.dratarex.pingwu_android.ui.home.sku.FMTypeSkuAdapter
import com.dratarex.pingwu_android.ui.home.sku.PdSkuAdapter
import com.dratarex.pingwu_android.ui.mine.center.information.edit.AddressAdapter
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.AddresFg
import encoding.Encoding
import eventstore.CursorSteps
import eventstore.DroppedEventRecorder
import eventstore.EventStore
import eventstore.EventStoreConfig
import eventstore.EventStoreTask
import eventstore.PersistedEvent
import eventstore.StoreFunction
import eventstore.TimedStoreSteps
import io.reactivex.functions.Consumer
import holder.ObjectHolder
import kotlin.jvm.internal.Ref
import listener.ItemChildClickListener
import listener.ItemClickListener
import logging.Logging
import metrics.ClientMetrics
import metrics.ClientMetricsBuilder
import metrics.DroppedEvent
import metrics.GlobalMetrics
import metrics.LogSourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import app.chat.BaseChatPresenter
import priority.PriorityMapping
import scheduling.WorkScheduler
import synchronization.CriticalSection
import transport.EncodedPayload
import transport.EventInternal
import transport.EventInternalBuilder
import transport.TransportContext
import transport.TransportContextData
import java.util.Arrays
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.min

/**
 * One object serves several callback interfaces; kind picks the branch in each callback, and what
 * primary, secondary and tertiary must hold depends on that branch. A value of the wrong type
 * fails at the cast when the callback runs, not when the object is built.
 */
class MultiTaskHandler : CriticalSection,
    StoreFunction, ItemClickListener,
    ItemChildClickListener, Consumer<Any?> {
    // 决定各回调中执行哪一个分支
    @JvmField
    val kind: Int
    /**
     * primary, secondary and tertiary are assigned once in a constructor and never change
     * afterwards; their types are checked only when a callback casts them.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?

    constructor(primary: Any?, kind: Int, secondary: Any?, tertiary: Any?) {
        // Stores the values exactly as given, with no checks. The argument order here is primary,
        // kind, secondary, tertiary, which differs from the event-store constructor below.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Note the crossed order: transportContext goes to secondary and event to tertiary, which is
     * where branch 1 of apply reads them.
     */
    constructor(instance: EventStore?, event: Any?, transportContext: TransportContext?, type: Int) {
        // With type 1 this builds the transaction step that storeEvent hands to inTransaction.
        kind = type
        primary = instance
        tertiary = event
        secondary = transportContext
    }

    /**
     * Expects primary to be the scheduler, secondary the TransportContext and tertiary the
     * EventInternal. It returns null whether the event was written or dropped as too large for the
     * store.
     */
    override fun storeEvent(): Any? {
        // Only this method reads primary as the scheduler; the transaction step it builds carries
        // the scheduler's EventStore in primary instead.
        val scheduler = primary as EventScheduler
        val transportContext = secondary as TransportContext?
        val event = tertiary as EventInternal
        val eventStore = scheduler.eventStore as EventStore
        val contextData = transportContext as TransportContextData

        // The log line is written before the insert runs, so it also appears for an event that
        // branch 1 then drops.
        Log.d(
            Logging.tag("SQLiteEventStore"),
            String.format(
                "Storing event with priority=%s, name=%s for destination %s",
                contextData.priority, event.transportName, contextData.backendName
            )
        )

        // Runs apply branch 1, which returns the new events row id, or -1 when storage is full and
        // nothing is written.
        val insertedId = eventStore.inTransaction(MultiTaskHandler(eventStore, event, transportContext, 1)) as Long

        // The null check only fires after an id of 1 or more comes back, so a null context is
        // caught after the rows are written, not before.
        if (insertedId >= 1L && transportContext == null) {
            throw NullPointerException("Null transportContext")
        }

        (scheduler.workScheduler as WorkScheduler).schedule(transportContext, 1, false)

        // This point is reached after scheduling even when branch 1 returned -1 for a full store,
        // so a dropped event still leads to a schedule call with 1 and false for this context.
        return null
    }

    /**
     * Expects primary to be a BaseChatPresenter, secondary the MessageInfo being handled and
     * tertiary an optional RequestCallback. message must be an ApiResponse whose data is an Int,
     * or a cast fails.
     */
    override fun accept(message: Any?) {
        val presenter = primary as BaseChatPresenter
        val messageInfo = secondary as MessageInfo
        val applyPermission = tertiary as RequestCallback<*>?

        val responseData = message as ApiResponse<*>
        // A response without data throws here, before the state is stored.
        presenter.getChatInfo().setPermissionState(responseData.data as Int)

        // 权限状态不为 0 时继续处理该消息；否则将消息状态置为 276 并刷新
        if ((responseData.data as Int) != 0) {
            // The optional callback is passed on unchanged, and conversion only runs for a nonzero
            // permission state.
            presenter.convertCloudMessage(messageInfo, applyPermission)
        } else {
            messageInfo.setStatus(276)
            // Only the zero-state path refreshes the message row through the adapter here.
            presenter.adapter.update(messageInfo)
        }
    }

    /**
     * Serves both as a transaction step, where param is the SQLiteDatabase (kinds 1 and 2), and as
     * a cursor step, where param is the Cursor (kind 3 and the fallback). The result is the new
     * row id or -1 for kind 1, null for kinds 2 and 3, and a ClientMetrics for every other kind.
     */
    override fun apply(param: Any?): Any? {
        val instance = primary
        val secondValue = secondary
        val thirdValue = tertiary
        return when (kind) {
            1 -> {
                // 处理上下文信息并将事件持久化到数据库
                val eventStore = instance as EventStore
                val event = thirdValue as EventInternal
                val transportContext = secondValue as TransportContext?
                val database = param as SQLiteDatabase

                val defaultEncoding = EventStore.DEFAULT_ENCODING
                // 存储空间满检测逻辑：如果总大小超过配置限制，则放弃写入并记录丢弃原因
                val pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                val totalBytes = pageCount * pageSize
                val config = eventStore.config

                // The check uses the file size before this event is added, so a write can still
                // push the store past the limit. Example: 100 pages of 4096 bytes is 409600 bytes
                // compared against maxStorageSizeInBytes.
                if (totalBytes >= config.maxStorageSizeInBytes) {
                    // The drop is recorded with a count of 1 through a separate inTransaction
                    // call, and no events row is written for this event.
                    eventStore.inTransaction(DroppedEventRecorder(1L, event.transportName, Reason.CACHE_FULL))
                    -1L
                } else {
                    // 存储TransportContext（如果已存在则不新增）
                    val contextId = EventStore.getTransportContextId(database, transportContext) ?: run {
                        val contextData = transportContext as TransportContextData
                        val contentValues: ContentValues = ContentValues().apply {
                            put("backend_name", contextData.backendName)
                            // Priority is stored as the integer from PriorityMapping, not as the
                            // enum name.
                            put("priority", PriorityMapping.toInt(contextData.priority))
                            put("next_request_ms", 0)
                        }
                        // extras is Base64 text in the column and is left out entirely when null.
                        contextData.extras?.let {
                            contentValues.put(
                                "extras",
                                Base64.encodeToString(it, Base64.DEFAULT)
                            )
                        }
                        // insert returns the new row id, and that id is the result of this block.
                        database.insert("transport_contexts", null, contentValues)
                    }

                    // 计算是否需要分片存储
                    val payloadBytes = event.encodedPayload.bytes
                    // This is the byte limit for a payload held in the events row itself. Anything
                    // longer is split into event_payloads parts below.
                    val max = config.maxBlobByteSizePerRow
                    // A payload exactly max bytes long is still stored inline.
                    val inline = payloadBytes.size <= max

                    // 插入事件主表
                    val contentValues: ContentValues = ContentValues().apply {
                        // contextId links the event to its transport_contexts row, whether that
                        // row was found or just inserted.
                        put("context_id", contextId)
                        put("transport_name", event.transportName)
                        put("timestamp_ms", event.eventMillis)
                        put("uptime_ms", event.uptimeMillis)
                        // The encoding is stored by its name. Reading it back means building an
                        // Encoding from that string, as branch 3 does.
                        put("payload_encoding", event.encodedPayload.encoding.name)
                        put("code", event.code)
                        // num_attempts starts at 0. Branch 2 deletes events once this count
                        // reaches 16.
                        put("num_attempts", 0)
                        put("inline", inline)
                        // A non-inline event keeps an empty blob here; its bytes exist only in
                        // event_payloads, so both tables must be read together.
                        put("payload", if (inline) payloadBytes else ByteArray(0))
                    }

                    // This row id links the payload parts and metadata rows below, so the event
                    // row must be inserted before them.
                    val eventId = database.insert("events", null, contentValues)

                    // 处理大事件分片存储
                    if (!inline) {
                        // Example: 2500 bytes with max 1000 gives ceil(2.5) = 3 parts covering
                        // [0,1000), [1000,2000) and [2000,2500), with sequence_num 1 to 3. The
                        // last part may be shorter than max.
                        val partsCount = ceil(payloadBytes.size.toDouble() / max).toInt()
                        for (i in 1..partsCount) {
                            val start = (i - 1) * max
                            val end = min(i * max, payloadBytes.size)
                            // copyOfRange copies end minus start bytes into a new array. For i = 3
                            // with max 1000 and a 2500-byte payload, start is 2000 and end is
                            // min(3000, 2500) = 2500, giving 500 bytes.
                            val partBytes = Arrays.copyOfRange(payloadBytes, start, end)

                            val partitionContentValues: ContentValues = ContentValues().apply {
                                put("event_id", eventId)
                                // sequence_num starts at 1. Branch 3 orders by this column to
                                // rejoin the parts, so the numbering must stay in byte order.
                                put("sequence_num", i)
                                put("bytes", partBytes)
                            }
                            database.insert("event_payloads", null, partitionContentValues)
                        }
                    }

                    // 处理事件元数据
                    for ((key, value) in Collections.unmodifiableMap(event.metadata)) {
                        // Each metadata entry becomes one event_metadata row keyed by eventId, so
                        // an empty map writes no rows. Keys and values are cast to String, and a
                        // non-String value fails the cast.
                        val metadataContentValues: ContentValues = ContentValues().apply {
                            put("event_id", eventId)
                            put("name", key as String?)
                            put("value", value as String?)
                        }
                        database.insert("event_metadata", null, metadataContentValues)
                    }

                    // The events row id is the block's result, which storeEvent reads as a Long
                    // from inTransaction.
                    eventId
                }
            }

            2 -> {
                // 执行传入的清理语句，处理查询结果，并删除重试次数过多的事件
                val eventStore = instance as EventStore
                // sql is a statement supplied by the caller. It is executed, not queried. querySql
                // is the read whose rows go to the cursor task.
                val sql = secondValue as String
                val querySql = thirdValue as String
                val database = param as SQLiteDatabase

                val defaultEncoding = EventStore.DEFAULT_ENCODING
                // The supplied statement runs before the query, so the query sees its effect. The
                // attempt-count delete comes last, so rows at the limit still reach the cursor
                // task first.
                database.compileStatement(sql).execute()
                // The query's rows are passed through tryWithCursor to an EventStoreTask built
                // with kind 2.
                EventStore.tryWithCursor(database.rawQuery(querySql, null), EventStoreTask(eventStore, 2))
                // 16 is a fixed attempt limit: every events row with num_attempts of 16 or more is
                // removed, whether or not it was in the query result.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                    .execute()

                // Returns null, because all of this branch's work is side effects on the database.
                null
            }

            3 -> {
                // 从游标读取事件并加入列表
                val eventStore = instance as EventStore
                // events is the caller's list and is appended to in cursor order. Nothing is
                // cleared first, so earlier contents stay.
                val events = thirdValue as MutableList<PersistedEvent>
                val transportContext = secondValue as TransportContext?
                val cursor = param as Cursor

                val defaultEncoding = EventStore.DEFAULT_ENCODING
                // Columns are read by position: 0 is the id, 1 the transport name, 2 the event
                // time, 3 the uptime, 4 the encoding, 5 the inline payload, 6 the code and 7 the
                // inline flag. The query that feeds this cursor must select them in that order.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    // 负载是否直接存放在事件行中
                    val inline = cursor.getInt(7) != 0
                    // A fresh builder is made for each row, with an empty metadata map. Metadata
                    // rows are not read in this loop, so rebuilt events carry no metadata.
                    val performanceEventBuilder = EventInternalBuilder(0)
                    performanceEventBuilder.metadata = HashMap()
                    performanceEventBuilder.setTransportName(cursor.getString(1))
                    performanceEventBuilder.eventMillis = cursor.getLong(2)
                    performanceEventBuilder.uptimeMillis = cursor.getLong(3)

                    if (inline) {
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING. The
                        // inline path takes the payload straight from column 5.
                        val encoding = cursor.getString(4)
                        performanceEventBuilder.setEncodedPayload(
                            EncodedPayload(
                                encoding?.let { Encoding(it) } ?: EventStore.DEFAULT_ENCODING,
                                cursor.getBlob(5)
                            )
                        )
                    } else {
                        // For a split payload, the parts are read from event_payloads for this
                        // event id, sorted by sequence_num, and handed to CursorSteps of kind 25.
                        // Its result is cast to ByteArray and becomes the payload. This query runs
                        // on eventStore.getDatabase() while the outer cursor is still open.
                        val encoding = cursor.getString(4)
                        performanceEventBuilder.setEncodedPayload(
                            EncodedPayload(
                                encoding?.let { Encoding(it) } ?: EventStore.DEFAULT_ENCODING,
                                EventStore.tryWithCursor<Any?>(
                                    eventStore.getDatabase()
                                        .query(
                                            "event_payloads",
                                            arrayOf("bytes"),
                                            "event_id = ?",
                                            arrayOf(eventId.toString()),
                                            null,
                                            null,
                                            "sequence_num"
                                        ),
                                    CursorSteps(25)
                                ) as ByteArray?
                            )
                        )
                    }


                    // A null code column leaves the builder's code unset rather than reading it as
                    // 0.
                    if (!cursor.isNull(6)) {
                        performanceEventBuilder.code = cursor.getInt(6)
                    }

                    // Every event from this cursor is tagged with the same transportContext, so
                    // the cursor must hold events for one context only.
                    events.add(PersistedEvent(eventId, transportContext, performanceEventBuilder.build()))
                }

                // Returns null, because results reach the caller only through the events list.
                null
            }

            else -> {
                // 从游标汇总各日志源的丢弃事件并构建客户端指标
                val eventStore = instance as EventStore
                // map belongs to the caller and may already hold entries. Rows are appended to any
                // list that already exists for a source.
                val map = secondValue as MutableMap<String?, MutableList<DroppedEvent>>
                val metricsBuilder = thirdValue as ClientMetricsBuilder
                val cursor = param as Cursor

                val defaultEncoding = EventStore.DEFAULT_ENCODING
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    // Column 0 is the log source, column 1 the stored reason number and column 2
                    // the dropped count.
                    val intValue = cursor.getInt(1)
                    // A stored number that matches no known reason is logged and counted as
                    // REASON_UNKNOWN, so one bad row does not stop the summary.
                    val reason = when (intValue) {
                        Reason.REASON_UNKNOWN.getNumber() -> Reason.REASON_UNKNOWN
                        Reason.MESSAGE_TOO_OLD.getNumber() -> Reason.MESSAGE_TOO_OLD
                        Reason.CACHE_FULL.getNumber() -> Reason.CACHE_FULL
                        Reason.PAYLOAD_TOO_BIG.getNumber() -> Reason.PAYLOAD_TOO_BIG
                        Reason.MAX_RETRIES_REACHED.getNumber() -> Reason.MAX_RETRIES_REACHED
                        Reason.INVALID_PAYLOD.getNumber() -> Reason.INVALID_PAYLOD
                        Reason.SERVER_ERROR.getNumber() -> Reason.SERVER_ERROR
                        else -> {
                            Logging.warn(
                                "SQLiteEventStore",
                                "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                intValue
                            )
                            Reason.REASON_UNKNOWN
                        }
                    }
                    val count = cursor.getLong(2)

                    // 按日志源分组记录丢弃事件
                    if (!map.containsKey(logSource)) {
                        // The first row for a source creates its list, and later rows for the same
                        // source add to it. Example: rows (a, CACHE_FULL, 3) and (a, SERVER_ERROR,
                        // 1) give one list for a with two DroppedEvent entries.
                        map[logSource] = ArrayList()
                    }
                    map[logSource]!!.add(DroppedEvent(count, reason))
                }

                // 遍历构造摘要对象
                for ((key, value) in map.entries) {
                    // One LogSourceMetrics is added per map entry, in the map's iteration order.
                    // Each holds an unmodifiable view of that source's list, and they are appended
                    // to the list in metricsBuilder.b.
                    val defaultId = LogSourceMetrics.DEFAULT_ID
                    val sourceBuilder = ValueHolder(6)
                    sourceBuilder.first = key
                    sourceBuilder.second = value
                    val sourceMetrics = LogSourceMetrics(
                        sourceBuilder.first as String?,
                        Collections.unmodifiableList(sourceBuilder.second as List<DroppedEvent>)
                    )
                    (metricsBuilder.b as MutableList<Any?>).add(sourceMetrics)
                }

                // The time window is read in its own transaction using the current clock time.
                val currentTime = (eventStore.clock as Clock).getTime()
                metricsBuilder.a = eventStore.inTransaction(TimedStoreSteps(currentTime, 2)) as TimeWindow?

                val globalDefaultId = GlobalMetrics.DEFAULT_ID
                val storageHolder = ObjectHolder(12)

                // Same page_count times page_size measure as in branch 1, reported as current
                // usage.
                val pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                val totalBytes = pageCount * pageSize
                // The reported limit comes from EventStoreConfig.DEFAULT, not from
                // eventStore.config as in branch 1.
                val maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes

                storageHolder.value = StorageMetrics(totalBytes, maxSize)
                metricsBuilder.c = GlobalMetrics(storageHolder.value as StorageMetrics?)
                // The package name from the store's packageNameProvider fills the last field
                // before ClientMetrics is built from fields a to d.
                metricsBuilder.d = eventStore.packageNameProvider.get() as String?

                ClientMetrics(
                    metricsBuilder.a as TimeWindow?,
                    Collections.unmodifiableList(metricsBuilder.b as List<*>),
                    metricsBuilder.c as GlobalMetrics?,
                    metricsBuilder.d as String?
                )
            }
        }
    }

    /**
     * Kinds 5, 6, 7, 9, 19, 20 and 21 have their own handler. Every other kind falls to the
     * address branch, so its fields must hold AddresFg, AddressAdapter and an ObjectRef.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each branch passes the three values, together with some or all of the click arguments,
        // to a helper on a screen or adapter class. The address branch passes the ObjectRef's
        // element as it is when the click happens, so a later change to the ref is seen by the
        // next click.
        val first = primary
        val second = secondary
        val third = tertiary
        when (kind) {
            // Kinds 5, 9, 19 and 20 share one shape: a bean, its MediaSouceAdapter, and a screen
            // or item holder, followed by adapter, view and position.
            5 -> DynamicDetailsActivity.onMediaItemClick(
                first as FindListBean,
                second as MediaSouceAdapter,
                third as DynamicDetailsActivity,
                adapter,
                view,
                position
            )

            // Kind 6 is the only branch here that drops adapter and view and passes only position.
            6 -> DynamicFragmentAdapter.openMediaPreview(
                first as FindListBean,
                second as MediaSouceAdapter,
                third as BaseDataBindingHolder<ListDynamicFragmentItemBinding>,
                position
            )

            // Kind 7 takes the item binding itself as the third value, not a
            // BaseDataBindingHolder.
            7 -> TrendsChildAdapter.openMediaViewer(
                first as Dynamic,
                second as MediaSouceAdapter,
                third as TrendsChildItemBinding, adapter, view, position
            )

            9 -> OfficialPhotoAdapter.onMediaItemClick(
                first as MediasBean,
                second as MediaSouceAdapter,
                third as BaseDataBindingHolder<ListItemOfficialPhotoBinding>,
                adapter,
                view,
                position
            )

            19 -> ReviewChildAdapter.onMediaItemClick(
                first as ProductReviewBean,
                second as MediaSouceAdapter,
                third as BaseDataBindingHolder<ListItemReviewChildBinding>,
                adapter,
                view,
                position
            )

            20 -> ReviewChildDetailsActivity.onMediaItemClick(
                first as ProductReviewBean,
                second as MediaSouceAdapter,
                third as ReviewChildDetailsActivity,
                adapter, view, position
            )

            // Kind 21 has a different shape: the first value is the PdSkuAdapter and the third an
            // FMTypeSkuAdapter, with no MediaSouceAdapter involved.
            21 -> PdSkuAdapter.onSkuItemClick(
                first as PdSkuAdapter,
                second as BaseDataBindingHolder<ListItemProductSkuStyleBinding>,
                third as FMTypeSkuAdapter,
                adapter, view, position
            )

            else -> AddresFg.onAddressItemClick(
                first as AddresFg,
                second as AddressAdapter,
                (third as Ref.ObjectRef<Int?>).element,
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Kinds 8 and 11 to 17 have their own handler. Every other kind falls to the PushTrendsAty
     * branch, which expects an ActivityResultLauncher as the third value instead of an ObjectRef.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kinds 14 to 17 unwrap their ObjectRef and pass the launcher it holds at click time,
        // while kinds 12 and 13 pass the ObjectRef itself.
        val first = primary
        val second = secondary
        val third = tertiary
        when (kind) {
            // Kinds 8 and 11 both take a RecyclerView, but in different slots: first for kind 8
            // and third for kind 11.
            8 -> ProductPkChildFgm.onProductChildClick(
                first as RecyclerView,
                second as ProductPkChildFgm,
                third as ProductPkAdapter,
                adapter, view, position
            )

            11 -> PkAty.onProductChildClick(
                first as PkProductListAdap, second as PkAty,
                third as RecyclerView, adapter, view, position
            )

            12 -> DraftPushArticleAty.onImageChildClick(
                first as DraftPushArticleAty, second as ImageUploadCheckAdapter,
                third as Ref.ObjectRef<*>, adapter, view, position
            )

            13 -> PushArticleAty.onImageChildClick(
                first as PushArticleAty, second as ImageUploadCheckAdapter,
                third as Ref.ObjectRef<*>, adapter, view, position
            )

            14 -> PushNewArticleAty.onImageChildClick(
                first as PushNewArticleAty, second as ImageUploadCheckAdapter,
                (third as Ref.ObjectRef<ActivityResultLauncher<Intent>>).element, adapter, view, position
            )

            15 -> PushCommentsAty.onMediaChildClick(
                first as PushCommentsAty, second as CheckProductMediaAdapter,
                (third as Ref.ObjectRef<ActivityResultLauncher<Intent>>).element, adapter, view, position
            )

            16 -> PushDraftCommentsAty.onMediaChildClick(
                first as PushDraftCommentsAty, second as CheckProductMediaAdapter,
                (third as Ref.ObjectRef<ActivityResultLauncher<Intent>>).element, adapter, view, position
            )

            // Kind 17 calls onMediaChildClick on the cast first value, so the screen is the
            // receiver rather than the first argument.
            17 -> (first as PushDraftTrendsAty).onMediaChildClick(
                second as CheckMediaAdapter, (third as Ref.ObjectRef<ActivityResultLauncher<Intent>>).element, adapter,
                view, position
            )

            else -> PushTrendsAty.onMediaChildClick(
                first as PushTrendsAty, second as CheckMediaAdapter,
                third as ActivityResultLauncher<*>, adapter, view, position
            )
        }
    }
}
