/*
 * Routes callbacks from several unrelated interfaces to one held target object, and the integer
 * kind chosen at construction decides which cast and behavior apply. Text-change callbacks copy an
 * edited field from a data-binding implementation into a view model field. Capture-button
 * callbacks forward to a CaptureLayout's listener. Kind 10 signals a GcWatch when this object is
 * finalized, kind 13 holds a set of routes, and kind 14 wraps an Appendable so the Description
 * methods build text through appendString and appendChar. The CPU-time methods invoke reflected
 * methods on the target, and a target of the wrong type fails with ClassCastException.
 */
package app.binding;

import android.content.Intent;
import android.text.Editable;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.databinding.ActivityLoginBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityRegisterBindingImpl;
import com.dratarex.pingwu_android.databinding.LayoutInputBindingImpl;
import com.dratarex.pingwu_android.entity.im.Emoji;
import com.dratarex.pingwu_android.ui.im.camera.view.CaptureButtonListener;
import com.dratarex.pingwu_android.ui.im.camera.view.CaptureLayout;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.login.LoginViewModel;
import com.dratarex.pingwu_android.ui.login.register.RegisterViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.xiaomi.push.service.GcWatch;
import com.xiaomi.push.y3_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Route;

import app.chat.EmojiHelper;

public final class MultiTypeListener implements InverseBindingListener, CaptureButtonListener, V2TIMCallback, y3_2, Description, ThreadCpuTimeSource {

    /**
     * Set once by a constructor. Its runtime type must match what each called method casts it to,
     * for example a CaptureLayout for capture callbacks or an Appendable for the description
     * methods.
     */
    public final Object target;
    /**
     * Selects behavior in onChange, finalize and toString. It is not final, so changing it after
     * construction changes which cast later calls perform.
     */
    public int kind;

    /**
     * Wraps an existing object, and nothing checks that the kind fits the object's type.
     */
    public MultiTypeListener(
            Object view, int kind
    ) {
        this.kind = kind;
        target = view;
    }

    /**
     * Creates its own target for the kind: 12 gets a TimeUnitHolder in minutes, 13 an empty
     * insertion-ordered set, 14 an empty StringBuilder, and any other kind a new Intent.
     */
    public MultiTypeListener(int kind) {
        this.kind = kind;
        switch (kind){
            case 12:
                target = new TimeUnitHolder(TimeUnit.MINUTES);break;
            case 13:
                target = new LinkedHashSet<>();break;
            case 14:
                target = new StringBuilder();break;
            default:
                target = new Intent();break;
        }
    }

    /**
     * Kind 12 with a unit chosen by the caller instead of the minutes default.
     */
    public MultiTypeListener(TimeUnit timeUnit) {
        kind = 12;
        target = new TimeUnitHolder(timeUnit);
    }

    /**
     * Kind 14 writing into the caller's builder, so text appended here also shows up in that
     * builder and in toString.
     */
    public MultiTypeListener(StringBuilder builder) {
        kind = 14;
        target = builder;
    }

    /**
     * Inverse-binding hook that runs when bound text changes: it reads the input view's current
     * text and stores it in the matching ObservableField. Kind 0 writes the login password, kind 1
     * the register password, and every other kind the input layout's draft text. A null view model
     * or field skips the write silently.
     */
    @Override
    public void onChange(
    ) {
        String string;
        switch (kind){
            case 0:
                ActivityLoginBindingImpl impl = (ActivityLoginBindingImpl) target;
                string = TextViewBindingAdapter.getTextString(
                        impl.passwordInput);
                LoginViewModel vm = impl.viewModel;
                if (vm != null) {
                    ObservableField<String> p = vm.getUserPwd();
                    if (p != null) {
                        p.set(string);
                    }
                }
                break;
            case 1:
                ActivityRegisterBindingImpl bindingImpl = (ActivityRegisterBindingImpl) target;
                string = TextViewBindingAdapter.getTextString(
                        bindingImpl.userPwdInput);
                RegisterViewModel viewModel = bindingImpl.viewModel;
                if (viewModel != null) {
                    ObservableField<String> p = viewModel.getUserPwd();
                    if (p != null) {
                        p.set(string);
                    }
                }
                break;
            // Any kind other than 0 or 1 lands here, so the target must then be a
            // LayoutInputBindingImpl.
            default:
                LayoutInputBindingImpl implNew = (LayoutInputBindingImpl) target;
                string = TextViewBindingAdapter.getTextString(implNew.editText);
                InputLayout vmnew = implNew.inputLayout;
                if (vmnew != null) {
                    ObservableField<String> p = vmnew.draftText;
                    if (p != null) {
                        p.set(string);
                    }
                }
                break;
        }
      
    }

    @Override
    public void onRecordError() {

    }

    /**
     * Each capture callback forwards only when the layout has a listener set. The layout-side
     * steps in the later callbacks run even without one.
     */
    @Override
    public void onRecordZoom(float v) {
        CaptureLayout captureLayout = (CaptureLayout) target;
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener.onRecordZoom(v);
        }
    }

    @Override
    public void onRecordStart() {
        CaptureLayout captureLayout = (CaptureLayout) target;
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener.onRecordStart();
        }
    }

    @Override
    public void onRecordPrepare() {
        CaptureLayout captureLayout = (CaptureLayout) target;
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener.onRecordPrepare();
        }
    }

    @Override
    public void onTakePicture() {
        CaptureLayout captureLayout = (CaptureLayout) target;
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener.onTakePicture();
        }
        // finishCapture runs whether or not a listener exists, and always after the listener has
        // seen the picture event.
        captureLayout.finishCapture();
    }

    @Override
    public void onRecordShort(long time) {
        CaptureLayout captureLayout = (CaptureLayout) target;
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener.onRecordShort(time);
        }
        captureLayout.finishCapture();
    }

    @Override
    public void onRecordEnd(long time) {
        CaptureLayout captureLayout = (CaptureLayout) target;
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener.onRecordEnd(time);
        }
        // After a full recording the layout is finished first and then shows its confirm buttons,
        // whereas onRecordShort only finishes.
        captureLayout.finishCapture();
        captureLayout.showConfirmButtons();
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess() {

    }

    /**
     * Falls back to the class name plus the hex identity hash when the object's own toString
     * throws; a hashCode of 255 gives Name@ff. A null argument yields "null" through
     * String.valueOf.
     */
    public static String safeToString(Object obj) {
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            return obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode());
        }
    }

    /**
     * For kind 10 the target is a GcWatch. Once the collector finalizes this listener, the watch
     * is marked collected and one thread waiting on it is woken, inside the watch's monitor as
     * notify requires. The finally block still runs the superclass finalizer if the cast or notify
     * throws.
     */
    @Override
    protected void finalize() throws Throwable {
        switch (kind){
            case 10:
                try {
                    synchronized (target) {
                        ((GcWatch) target).collected = true;
                        ((GcWatch) target).notify();
                    }
                } finally {
                    super.finalize();
                }
                break;
            default:
                super.finalize();
                break;
        }

    }

    /**
     * The target must be an InputLayout. The emoji's filter text is inserted at the selection
     * start, and then the whole field is re-rendered through EmojiHelper. A null Editable inserts
     * nothing.
     */
    public void insertEmoji(Emoji emoji) {
        InputLayout activity = (InputLayout) target;
        int index = activity.inputEditText.getSelectionStart();
        Editable editable = activity.inputEditText.getText();
        if (editable == null) {
            return;
        }
        editable.insert(index, emoji.getFilter());
        EmojiHelper.setEmojiText(activity.inputEditText, editable.toString(), true);
    }

    /**
     * Escapes only the double quote, tab, carriage return and newline. A tab becomes the two
     * characters backslash and t, and every other character, the backslash included, passes
     * through unchanged.
     */
    public void appendEscapedChar(char val) {
        switch (val) {
            case '"':
                appendString("\\\"");
                break;
            case '\t':
                appendString("\\t");
                break;
            case '\r':
                appendString("\\r");
                break;
            case '\n':
                appendString("\\n");
                break;
            default:
                appendChar(val);
        }
    }

    /**
     * Builds a fresh kind-14 listener backed by a new StringBuilder and lets the describable write
     * into it. toString then returns the accumulated text.
     */
    public static String describe(Describable describable) {
        final MultiTypeListener listener = new MultiTypeListener(14);
        describable.describeTo(listener);
        return listener.toString();
    }

    @Override
    public Description appendDescriptionOf(Describable describable) {
        describable.describeTo(this);
        return this;
    }


    @Override
    public Description appendText(String value) {
        appendString(value);
        return this;
    }

    /**
     * Works only while the target is an Appendable, as the kind-14 StringBuilder is. IOException
     * is rethrown unchecked, so the fluent Description methods need no throws clause.
     */
    public void appendString(String val) {
        try {
            ((Appendable) target).append(val);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    public void appendChar(char c) {
        try {
            ((Appendable) target).append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    /**
     * Writes the prefix, then each item's own description with the separator only between items,
     * then the postfix. Items a, b and c give prefix a sep b sep c postfix, and an empty iterator
     * gives just the prefix and postfix.
     */
    public void appendJoined(String prefix, String separator, String postfix, Iterator<Describable> describables) {
        appendString(prefix);
        boolean needsSeparator = false;
        while (describables.hasNext()) {
            if (needsSeparator) {
                appendString(separator);
            }
            Describable describable = describables.next();
            describable.describeTo(this);
            needsSeparator = true;
        }
        appendString(postfix);
    }

    /**
     * Formats a value by its runtime type. Null prints as null. Strings and characters are quoted
     * with escaping. Short, Long and Float get a type suffix inside angle brackets, so 5L prints
     * as <5L> while an Integer 5 prints as <5>. Arrays become a bracketed, comma-separated list
     * through appendJoined. Anything else prints as its string inside angle brackets.
     */
    @Override
    public Description appendValue(Object val) {
        if (val == null) {
            appendString("null");
        } else if (val instanceof String) {
            String v1 = (String) val;
            appendChar('"');
            for (int i = 0; i < v1.length(); i++) {
                appendEscapedChar(v1.charAt(i));
            }
            appendChar('"');
        } else if (val instanceof Character) {
            appendChar('"');
            appendEscapedChar((Character) val);
            appendChar('"');
        } else if (val instanceof Short) {
            appendChar('<');
            appendString(safeToString(val));
            appendString("s>");
        } else if (val instanceof Long) {
            appendChar('<');
            appendString(safeToString(val));
            appendString("L>");
        } else if (val instanceof Float) {
            appendChar('<');
            appendString(safeToString(val));
            appendString("F>");
        } else if (val.getClass().isArray()) {
            ArrayIterator arrayValues = new ArrayIterator(val);
            appendJoined("[", ", ", "]", new ValueDescriptionIterator(arrayValues));
        } else {
            appendChar('<');
            appendString(safeToString(val));
            appendChar('>');
        }
        return this;
    }

    /**
     * The str argument is the separator between fixed parentheses. Each element must be a
     * Describable, because appendJoined calls describeTo on it.
     */
    @Override
    public Description appendList(String str, Iterable iterable) {
        appendJoined("(", str, ")", iterable.iterator());
        return this;
    }

    /**
     * Kind 14 returns the text accumulated in the Appendable target; every other kind keeps
     * Object's identity string.
     */
    @Override
    public String toString() {
        switch (kind){
            case 14:
                return ((Appendable) target).toString();
            default:
                return super.toString();
        }

    }

    /**
     * The target must be the kind-13 set of failed routes; a route that connected leaves it. The
     * lock is this listener, not the set. Removing a route that is absent changes nothing.
     */
    public synchronized void connected(Route route) {
        ((Set)target).remove(route);
    }

    /**
     * Invokes the reflected method held in ThreadMxBeanMethods on the target with the thread id. A
     * null method or any reflective failure surfaces as UnsupportedOperationException.
     */
    @Override
    public long getThreadCpuTime(long id) {

        final Method getThreadCpuTimeMethod = ThreadMxBeanMethods.cpuTimeMethod;
        if (getThreadCpuTimeMethod == null) {
            throw new UnsupportedOperationException("Unable to access ThreadMXBean");
        } else {
            try {
                return (Long) getThreadCpuTimeMethod.invoke(target, id);
            } catch (ClassCastException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                throw new UnsupportedOperationException("Unable to access ThreadMXBean", e);
            }
        }
    }

    /**
     * Unlike getThreadCpuTime, failures here are swallowed: a null method or a failed invocation
     * reports false.
     */
    @Override
    public boolean isCpuTimeEnabled() {

        final Method bean = ThreadMxBeanMethods.enabledMethod;

        boolean enabled = false;
        if (bean != null) {
            try {
                enabled = (Boolean) bean.invoke(target);
            } catch (ClassCastException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                // ignore
            }
        }


        return enabled;
    }
}
