/*
 * Static helpers for chat code: builders that turn a path, text or quoted message into a Tencent
 * IM V2TIMMessage wrapped in the app's message beans, a Thrift value skipper, a SHA-256 hex
 * helper, string normalizing, and a toast entry point. Each builder copies the SDK message's
 * common attributes and processed content into a new bean, then sets local fields such as paths
 * and image size. showToast relies on static state set beforehand: application must be non-null
 * and toastHost must be a non-null AppEnvironment, while the provider and the debuggable flag are
 * filled lazily on first use.
 */
package app.chat.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageTextBean;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.entity.im.ReplyPreviewBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.dratarex.pingwu_android.util.BitmapUtil;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import app.dispatch.TaskRunnable;
import toast.ToastHost;
import androidx.core.util.Pools;
import okio.ByteString;

public abstract class EditorUtil {
	/**
	 * Allowlist checked by both sha256Hex and the digest helper; any other name yields an empty
	 * result.
	 */
	public static final String[] safeDigestAlgorithms = {"SHA-256", "SHA-384", "SHA-512"};
	public static ToastAppearance toastStyle;

	public static MessageImageBean createImageMessageBean(String dataPath) {
		V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(dataPath);
		MessageImageBean messageImageBean = new MessageImageBean();
		messageImageBean.setCommonAttribute(v2TIMMessage);
		messageImageBean.onProcessMessage(v2TIMMessage);
		// Index 0 is taken as width and index 1 as height.
		int[] imgWidthAndHeightInfoFromPath = BitmapUtil.INSTANCE.getImageWidthHeight(dataPath);
		messageImageBean.setDataPath(dataPath);
		messageImageBean.setImgWidth(imgWidthAndHeightInfoFromPath[0]);
		messageImageBean.setImgHeight(imgWidthAndHeightInfoFromPath[1]);
		return messageImageBean;
	}

	public static MessageReplyBean createReplyMessageBean(V2TIMMessage quoteMsg, ReplyPreviewBean replyPreviewBean) {
		V2TIMMessage messageDraft = quoteMsg;
		HashMap<String, Object> mapData = new HashMap<>();
		Gson gson = new Gson();
		mapData.put("messageReply", replyPreviewBean);
		// The JSON {"messageReply": preview} is written into the passed message's cloud custom
		// data, so the caller's message object is changed, not a copy.
		messageDraft.setCloudCustomData(gson.toJson(mapData));
		MessageReplyBean replyMessageBean = new MessageReplyBean(replyPreviewBean);
		replyMessageBean.setCommonAttribute(messageDraft);
		replyMessageBean.onProcessMessage(messageDraft);
		return replyMessageBean;
	}

	public static MessageTextBean createTextMessageBean(String text) {
		V2TIMMessage createTextMessage = V2TIMManager.getMessageManager().createTextMessage(text);
		MessageTextBean messageTextBean = new MessageTextBean();
		messageTextBean.setCommonAttribute(createTextMessage);
		messageTextBean.onProcessMessage(createTextMessage);
		return messageTextBean;
	}

	public static MessageVideoBean createVideoMessageBean(String videoSnapShotImageDataPath, String videoDataPath, int imgWidth, int imgHeight, long videoDuration) {
		String type;
		try {
			if (!TextUtils.isEmpty(videoDataPath)) {
				String fileName = new File(videoDataPath).getName();
				// The extension comes from the text after the last dot: clip.mov gives mov, while
				// a name with no dot gives the whole name, as lastIndexOf returns -1.
				type = fileName.substring(fileName.lastIndexOf(".") + 1);
			} else {
				type = "mp4";
			}
		} catch (Exception ex) {
			type = "mp4";
		}
		// The cast binds before the division, so the duration is narrowed to int and then divided
		// by 1000: 65432 becomes 65.
		V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoDataPath, type, (int) videoDuration / 1000, videoSnapShotImageDataPath);
		MessageVideoBean messageVideoBean = new MessageVideoBean();
		messageVideoBean.setCommonAttribute(v2TIMMessage);
		messageVideoBean.onProcessMessage(v2TIMMessage);
		messageVideoBean.setImgWidth(imgWidth);
		messageVideoBean.setImgHeight(imgHeight);
		messageVideoBean.setSnapshotImagePath(videoSnapShotImageDataPath);
		messageVideoBean.setVideoDataPath(videoDataPath);
		return messageVideoBean;
	}

	/**
	 * Errors the process cannot recover from are rethrown; any other throwable returns normally so
	 * the caller can handle it.
	 */
	public static void rethrowFatal(Throwable th) {
		if ((th instanceof VirtualMachineError)) {
			throw ((VirtualMachineError) th);
		} else if ((th instanceof ThreadDeath)) {
			throw ((ThreadDeath) th);
		} else if ((th instanceof LinkageError)) {
			throw ((LinkageError) th);
		}
	}

	public static void skipValue(TProtocol protocol, byte type) throws TException {
		// Integer.MAX_VALUE in practice removes the depth limit.
		skipValueWithDepth(protocol, type, Integer.MAX_VALUE);
	}

	/**
	 * Each nested level lowers maxDepth by one and TException is thrown once it reaches 0, so deeply
	 * nested input fails instead of recursing without bound. Unlisted type codes read nothing.
	 */
	public static void skipValueWithDepth(TProtocol protocol, byte type, int maxDepth) throws TException {
		if (maxDepth > 0) {
			int index = 0;
			switch (type) {
				// Type codes follow Thrift's TType: 2 bool, 3 byte, 4 double, 6 i16, 8 i32, 10
				// i64, 11 binary, then 12 struct, 13 map, 14 set and 15 list.
				case 2:
					protocol.readBool();
					return;
				case 3:
					protocol.readByte();
					return;
				case 4:
					protocol.readDouble();
					return;
				case 6:
					protocol.readI16();
					return;
				case 8:
					protocol.readI32();
					return;
				case 10:
					protocol.readI64();
					return;
				case 11:
					protocol.readBinary();
					return;
				case 12:
					protocol.getClass();
					// Field headers are read until the stop type 0; each field value is skipped
					// one level deeper.
					while (true) {
						byte fieldType = protocol.readFieldBegin().type;
						if (fieldType != 0) {
							skipValueWithDepth(protocol, fieldType, maxDepth - 1);
						} else {
							return;
						}
					}
				case 13:
					TMap readMapBegin = protocol.readMapBegin();
					while (index < readMapBegin.size) {
						// Key and value share one depth, so a map costs a single level. A list
						// skipped with depth 3 passes 2 to struct elements and 1 to their fields;
						// a struct inside those fields gets 0 for its own fields and throws.
						int childDepth = maxDepth - 1;
						skipValueWithDepth(protocol, readMapBegin.keyType, childDepth);
						skipValueWithDepth(protocol, readMapBegin.valueType, childDepth);
						index++;
					}
					return;
				case 14:
					TSet readSetBegin = protocol.readSetBegin();
					while (index < readSetBegin.size) {
						skipValueWithDepth(protocol, readSetBegin.elemType, maxDepth - 1);
						index++;
					}
					return;
				case 15:
					TList readListBegin = protocol.readListBegin();
					while (index < readListBegin.size) {
						skipValueWithDepth(protocol, readListBegin.elemType, maxDepth - 1);
						index++;
					}
					return;
				default:
					return;
			}
		} else {
			throw new TException("Maximum skip depth exceeded");
		}
	}

	public static String sha256Hex(String str) {
		String algorithm = "SHA-256";
		// Empty or null input returns an empty string rather than the digest of no bytes.
		if (TextUtils.isEmpty(str) || TextUtils.isEmpty(algorithm)) {
			Log.e("SHA", "content or algorithm is null.");
			return "";
		}
		if (Arrays.asList(safeDigestAlgorithms).contains(algorithm)) {
			// ByteString.hex gives lowercase hex, so any input yields 64 characters for the
			// 32-byte SHA-256 digest; an empty digest array from a failure yields an empty string.
			return ByteString.of(isMultiAlgorithmIllegalOrEmpty(str, algorithm)).hex();
		}
		Log.e("SHA", "algorithm is not safe or legal");
		return "";
	}

	/**
	 * Digests the UTF-8 bytes of the data; returns an empty array on failure.
	 */
	private static byte[] isMultiAlgorithmIllegalOrEmpty(String data, String algorithm) {
		byte[] dataBytes;
		try {
			dataBytes = data.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			dataBytes = new byte[0];
			Log.e("SHA", "Error in generate SHA UnsupportedEncodingException");
		}
		if (dataBytes == null || TextUtils.isEmpty(algorithm)) {
			Log.e("SHA", "content or algorithm is null.");
			return new byte[0];
		} else if (!Arrays.asList(safeDigestAlgorithms).contains(algorithm)) {
			Log.e("SHA", "algorithm is not safe or legal");
			return new byte[0];
		} else {
			try {
				// A fresh MessageDigest per call keeps concurrent callers from sharing digest
				// state.
				MessageDigest instance = MessageDigest.getInstance(algorithm);
				instance.update(dataBytes);
				return instance.digest();
			} catch (NoSuchAlgorithmException e) {
				Log.e("SHA", "Error in generate SHA NoSuchAlgorithmException");
				return new byte[0];
			}
		}
	}

	/**
	 * Holds at most 4 pooled objects, with access synchronized across threads.
	 */
	public static final Pools.SynchronizedPool<Object> objectPool = new Pools.SynchronizedPool<>(4);

	public static String normalize(String str) {
		return toLowerCase(str).trim();
	}

	public static String toLowerCase(String str) {
		// Locale.ENGLISH keeps case mapping independent of the device locale, e.g. the Turkish
		// dotted and dotless i.
		return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
	}

	public static Application application;
	public static ToastHost toastHost;
	public static ToastStyle toastProvider;
	/**
	 * Computed once from the application flags and cached for every later toast.
	 */
	public static Boolean isDebuggable;

	public static void showToast(CharSequence charSequence) {
		ToastParams params = new ToastParams();
		params.text = charSequence;
		// The initialization check runs before the text check, so even empty text throws when
		// application is unset.
		if (application == null) {
			throw new IllegalStateException("Toaster has not been initialized");
		} else if (charSequence == null || charSequence.length() == 0) {
		} else {
			if (params.host == null) {
				params.host = toastHost;
			}
			if (params.provider == null) {
				if (toastProvider == null) {
					toastProvider = new ToastStyle(0);
				}
				params.provider = toastProvider;
			}
			if (params.style == null) {
				params.style = toastStyle;
			}
			params.provider.getClass();
			CharSequence text = params.text;
			if (isDebuggable == null) {
				Context context = application;
				if (context != null) {
					// Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
					isDebuggable = Boolean.valueOf((context.getApplicationInfo().flags & 2) != 0);
				} else {
					throw new IllegalStateException("Toaster has not been initialized");
				}
			}
			if (isDebuggable.booleanValue()) {
				// Log the toast text with the source location of the first concrete caller
				StackTraceElement[] stackTrace = new Throwable().getStackTrace();
				int length = stackTrace.length;
				int index = 0;
				while (true) {
					if (index < length) {
						StackTraceElement stackTraceElement = stackTrace[index];
						int lineNumber = stackTraceElement.getLineNumber();
						// Frames without a line number are skipped, as are ToastStyle types,
						// EditorUtil, interfaces and abstract classes; the first remaining frame
						// is logged and the loop stops, and a class that cannot be loaded is
						// printed and passed over.
						if (lineNumber > 0) {
							String className = stackTraceElement.getClassName();
							try {
								Class<?> forName = Class.forName(className);
								Class<ToastStyle> cls = ToastStyle.class;
								boolean skip = false;
								if (cls.isAssignableFrom(forName) || EditorUtil.class.equals(forName) || forName.isInterface() || Modifier.isAbstract(forName.getModifiers())) {
									skip = true;
								}
								if (!skip) {
									Log.i("Toaster", "(" + stackTraceElement.getFileName() + ":" + lineNumber + ") " + text.toString());
									break;
								}
							} catch (ClassNotFoundException e) {
								e.printStackTrace();
							}
						}
						index++;
					} else {
						break;
					}
				}
			}
			if (params.duration == -1) {
				// Text over 20 characters gets duration 1, anything shorter 0: 25 characters gives
				// 1, 12 gives 0.
				params.duration = params.text.length() > 20 ? 1 : 0;
			}
			// The host must be an AppEnvironment, or this cast throws ClassCastException.
			AppEnvironment titleFetchSource = (AppEnvironment) params.host;
			titleFetchSource.getClass();
			Handler handler = AppEnvironment.handler;
			Object obj = titleFetchSource.token;
			// Replace any pending toast and show this one after a short delay
			handler.removeCallbacksAndMessages(obj);
			handler.postAtTime(new TaskRunnable(titleFetchSource, params), obj, SystemClock.uptimeMillis() + 200);
		}
	}
}
