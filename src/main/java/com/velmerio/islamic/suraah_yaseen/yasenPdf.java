/*
 * Displays a PDF inside a WebView by passing the file's address to an online document viewer.
 * onCreate URL-encodes the fixed file address and loads the viewer page with it as a query
 * parameter. It also installs a WebViewClient that hides the progress bar once a page with a title
 * has finished loading. Back navigation starts more_more_n and finishes this activity.
 */
package com.velmerio.islamic.suraah_yaseen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velmerio.islamic.More_n.more_more_n;
import com.velmerio.islamic.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class yasenPdf extends AppCompatActivity {

    Uri uri;
    final String myUrlStr = "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/quranpdf%2Fsuraat_yaseen.pdf?alt=media&token=YOUR_TOKEN";
    WebView webView;
    ProgressBar progressBar;
    String url;
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yasen_pdf);

        webView=findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar=findViewById(R.id.progress_cv);
        try {
             // The whole address, including its own query, is encoded so it travels as a single
             // value of the viewer's url parameter. If encoding throws, the message is shown as a
             // toast and loading still goes ahead.
             url = URLEncoder.encode(myUrlStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();

        }
        // The PDF is shown through the Google Docs viewer
        webView.loadUrl("http://drive.google.com/viewerng/viewer?embedded=true&url=" + url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // An empty or missing title means the viewer did not load; try again
                if (TextUtils.isEmpty(view.getTitle())) {
                    view.reload();
                } else {
                    // Only a page with a non-empty title hides the spinner, so it stays visible
                    // across any reloads.
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(yasenPdf.this, more_more_n.class));
        finish();
        super.onBackPressed();
    }
}
