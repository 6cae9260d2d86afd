package com.solsatix.beno.client.android.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.solsatix.beno.client.android.activity.TabHostActivity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.utils.FileTypes;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import app.deeplink.DeepLinkHandler;
import app.util.DateUtils;
import app.util.ThreadManager;
import session.AppSession;

/**
 * Static view, dialog and snackbar helpers shared by the screens.
 */
public class UIUtils {

    /**
     * Simple class names of the fragments that may turn the screen; leaving one of them locks the
     * orientation again.
     */
    public static final Collection<String> screenOrientationEnabledFragments = Arrays.asList("DocumentViewFragment");

    public interface DateSelectedListener {
        void onDateSelected(Calendar calendar, Date date, String dateString);
    }

    /**
     * The snackbar is attached to the activity's snackbar parent, or to its content view when the
     * activity has none.
     */
    public static Snackbar SnackBar(Activity activity, String message) {
        View parent = null;
        if (activity instanceof BaseActivity) {
            parent = ((BaseActivity) activity).getSnackBarParent();
        }
        if (parent == null) {
            parent = activity.findViewById(android.R.id.content);
        }
        return Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
    }

    public static Snackbar SnackBar(Activity activity, @StringRes int message) {
        return SnackBar(activity, activity.getString(message));
    }

    public static AlertDialog.Builder AlertDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }

    public static AlertDialog.Builder AlertDialog(Context context, @StringRes int message, android.content.DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener);
    }

    /**
     * JavaScript alert of a web page: the page continues when the dialog is confirmed or closed.
     */
    public static AlertDialog.Builder AlertDialogJS(Context context, String message, JsResult result) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
    }

    /**
     * JavaScript confirm of a web page: OK confirms, cancel cancels the result.
     */
    public static AlertDialog.Builder AlertDialogConfirmJS(Context context, String message, JsResult result) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
    }

    /**
     * Shows the message with yes/no; only yes runs the listener.
     */
    public static AlertDialog ShowAreYouSureDialog(Context context, String message, android.content.DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, listener)
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Shown on the top activity when a permission was denied for good: OK opens the app's
     * settings page, cancel runs the listener.
     */
    public static void ShowAppSettingsDialog(android.content.DialogInterface.OnClickListener listener) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.permission_app_settings)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .setNegativeButton(android.R.string.cancel, listener)
                .show();
    }

    public static void setClipboardText(String text) {
        ClipboardUtils.copyText(text);
    }

    /**
     * Opens the app link kept in the session (a deep link the app was started with); each link is
     * handled once.
     */
    public static void callAppLink() {
        Object link = AppSession.getInstance().getSessionData().remove("deepLinkUrl");
        if (link != null) {
            new DeepLinkHandler(Uri.parse(String.valueOf(link))).handle();
        }
    }

    /**
     * Debug aid: shows which list click was handled.
     */
    public static void ShowClick(Context context, String message) {
        if (FileTypes.DEBUG && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void Hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void Hide(View view, int delayMillis) {
        ThreadManager.getInstance().runDelayed(delayMillis, () -> Hide(view));
    }

    public static void Show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void SetVisibility(View view, boolean visible) {
        if (visible) {
            Show(view);
        } else {
            Hide(view);
        }
    }

    /**
     * Keeps the view's Z order but drops the shadow that a Z value casts.
     */
    public static void ClearZShadow(View view) {
        view.setOutlineProvider(null);
    }

    /**
     * Gives the view the theme's ripple as foreground, so a touch shows the ripple.
     */
    public static void SetRippleAnimation(Context context, View view) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setForeground(context.getDrawable(outValue.resourceId));
        view.setClickable(true);
    }

    public static void Animate(View view, Techniques technique) {
        YoYo.with(technique).playOn(view);
    }

    public static void Animate(View view, Techniques technique, YoYo.AnimatorCallback onStart, YoYo.AnimatorCallback onEnd) {
        YoYo.AnimationComposer composer = YoYo.with(technique);
        if (onStart != null) {
            composer.onStart(onStart);
        }
        if (onEnd != null) {
            composer.onEnd(onEnd);
        }
        composer.playOn(view);
    }

    /**
     * Height of the text laid out in a TextView of the given width, typeface and size (sp).
     */
    public static int CalculateTextViewHeight(Context context, android.graphics.Typeface typeface, String text, int textSize, int width) {
        TextView textView = new TextView(context);
        textView.setTypeface(typeface);
        textView.setTextSize(textSize);
        textView.setText(text);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, heightSpec);
        return textView.getMeasuredHeight();
    }

    public static void SetEllipsize(TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public static String GetText(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    /**
     * Turns off copy/paste for the field: no selection action mode and no long-press menu.
     */
    public static void DisablePaste(EditText editText) {
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        ActionMode.Callback noActionMode = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setCustomSelectionActionModeCallback(noActionMode);
        editText.setCustomInsertionActionModeCallback(noActionMode);
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Shows or hides the soft keyboard; with no view the activity's focus is used.
     */
    public static void setKeyboardVisibility(Context context, View view, boolean visible) {
        if (visible) {
            if (view != null) {
                KeyboardUtils.showSoftInput(view);
            } else if (context instanceof Activity) {
                KeyboardUtils.showSoftInput((Activity) context);
            }
        } else {
            if (view != null) {
                KeyboardUtils.hideSoftInput(view);
            } else if (context instanceof Activity) {
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        }
    }

    /**
     * In the tab host the bottom navigation hides while the soft keyboard is open.
     */
    public static void HideTabWhenKeyboardShown(BaseActivity activity) {
        if (activity instanceof TabHostActivity) {
            TabHostActivity tabHostActivity = (TabHostActivity) activity;
            KeyboardUtils.registerSoftInputChangedListener(activity,
                    height -> tabHostActivity.setBottomNavigationVisible(height == 0));
        }
    }

    public static void ShowDatePicker(Activity activity, Date date, DateUtils.DateFormat format, DateSelectedListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        ShowDatePicker(activity, calendar, format, listener);
    }

    /**
     * Opens a date picker on the calendar's day. The chosen day is set on the calendar (its time
     * of day stays) and handed on with the date and, when a format is given, its text.
     */
    public static void ShowDatePicker(Activity activity, Calendar calendar, DateUtils.DateFormat format, DateSelectedListener listener) {
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date date = calendar.getTime();
            String dateString = format == null ? null : DateUtils.formatDateWith(format, date);
            listener.onDateSelected(calendar, date, dateString);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
