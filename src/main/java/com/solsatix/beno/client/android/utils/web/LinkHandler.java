/*
 * Opens a link from a fragment by its scheme or file extension. Phone, mail and SMS links go to
 * the system through a view intent. PDF, image and web-type files are pushed as viewer fragments,
 * and any other link opens in a web view. An .ics link is downloaded with OkHttp and parsed with
 * ICSParser, and its first event is offered to the calendar through an insert intent.
 * getLinkDetail is the entry point. Call the two setters before it, because their flags are read
 * only when the PDF fragment is built.
 */
package com.solsatix.beno.client.android.utils.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.DocumentViewFragment;
import com.solsatix.beno.client.android.fragment.ImageViewFragment;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;
import com.solsatix.beno.utils.FileTypes;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.DateUtils;
import app.util.StringUtils;

public class LinkHandler {
    private WeakReference<BaseFragment> weakReference;
    private String link;
    private String title;
    private SimpleDateFormat simpleDateFormat;
    private boolean disableShareButtons;
    private boolean isFlipBook;

    public LinkHandler(BaseFragment context, String url, String pageTitle) {
        this.weakReference = new WeakReference<>(context);
        this.link = url;
        // A null or empty title becomes "", so the viewer fragments always get a non-null title.
        this.title = !StringUtils.isNotEmptyOrNullText(pageTitle) ? "" : pageTitle;
    }

    private void addSingleEvent(ICSParser parser) {
        // Only the first event is used; a file with no VEVENT adds nothing.
        if (parser.getEventList().isEmpty()) return;
        Map<String, String> event = parser.getEventList().get(0);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, event.get("SUMMARY"));
        intent.putExtra(CalendarContract.Events.DESCRIPTION, event.get("DESCRIPTION"));
        // Property parameters were dropped by ICSParser, so "DTSTART;TZID=..." is still found
        // under "DTSTART"; the value is parsed with the ICS date format.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, parseDate(event.get("DTSTART")));
        // Without an end line (a DURATION instead), no end time is given, as for any missing line.
        if (event.containsKey("DTEND"))
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, parseDate(event.get("DTEND")));

        // Reached from readBody's callback, so this runs on an OkHttp worker thread, not the main
        // thread.
        ActivityUtils.startActivity(intent);
    }

    private void openLink() {
        BaseFragment baseFragment = weakReference.get();

        String pathExtension = StringUtils.fileExtensionOf(link);
        Bundle params = new Bundle();

        if (link.startsWith("tel:") || link.startsWith("mailto:")
                || link.startsWith("sms:")) {
            baseFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else if (pathExtension.equals("pdf")) {
            params.putString("link", link);
            params.putString("title", title);
            params.putBoolean("disableShareButtons", disableShareButtons);
            params.putBoolean("isFlipBook", isFlipBook);
            baseFragment.getBaseActivity().pushFragment(DocumentViewFragment.newInstance(params));
        } else if (FileTypes.IMAGE_EXTENSIONS.contains(pathExtension)) {
            params.putString("link", link);
            params.putString("title", title);
            baseFragment.getBaseActivity().pushFragment(ImageViewFragment.newInstance(params));
        } else if (FileTypes.WEB_VIEW_EXTENSIONS.contains(pathExtension)) {
            params.putString("link", link);
            params.putString("title", title);
            baseFragment.getBaseActivity().pushFragment(BenoWebViewBase.newInstance(params));
        } else if (pathExtension.equals("ics")) {
            // Nothing is pushed for an .ics link; the result appears only if the download and
            // parse succeed.
            readBody(link, parser -> addSingleEvent(parser));
        } else {
            // Unknown types fall back to the web view, without a title.
            params.putString("link", link);
            baseFragment.getBaseActivity().pushFragment(BenoWebViewBase.newInstance(params));
        }
    }

    private long parseDate(String s) {
        return DateUtils.parseDateWith(DateUtils.DateFormat.ICS_FILE_FORMAT, s).getTime();
    }

    private void parseEvent(String stringFile, Consumer<ICSParser> consumer) {
        ICSParser parser = new ICSParser(stringFile);

        consumer.accept(parser);
    }

    private void readBody(String url, Consumer<ICSParser> consumer) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // A new client is built for each download.
        OkHttpClient client = new OkHttpClient();
        // enqueue returns at once, and the callbacks run later on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged, and the user sees nothing.
                LogUtils.e("ICS FILE onFailure", e.getClass().getSimpleName(), e.getMessage(), "ICS File Acilamadi");
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response or an empty body is dropped silently; the response is still
                // closed below to release its connection.
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().string();

                    if (StringUtils.isNotEmptyOrNullText(body))
                        parseEvent(body, consumer);
                }
                response.close();
            }
        });
    }

    public void getLinkDetail() {
        // A null or empty link does nothing.
        if (StringUtils.isEmptyOrNullText(link)) return;
        openLink();
    }


    public void setDisableShareButtons(boolean disableShareButtons) {
        this.disableShareButtons = disableShareButtons;
    }

    public void setFlipBook(boolean flipBook) {
        this.isFlipBook = flipBook;
    }
}
