/*
 * Shows one operator's explanatory text and three steps, picked by the "position" extra, which
 * indexes HomeActivity.operatorNames and HomeActivity.storeUrls. Both the first step's text and
 * the link button open storeUrls[position] with an ACTION_VIEW intent. Back starts SimActivity
 * with the same position so it can rebuild that operator's code list, then closes this screen.
 */
package com.ralralor.calldetails.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralralor.calldetails.R;

public class DetailDataActivity extends Activity {

    public Button linkButton;
    public int position;
    public String strDetail1;
    public String strDetail2;
    public String strStep1;
    public String strStep2;
    public String strStep3;
    public TextView txtDetail;
    public TextView txtDetail1;
    public TextView txtStep1Value;
    public TextView txtStep2Value;
    public TextView txtStep3Value;
    public TextView txtTitle;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, SimActivity.class);
        intent.putExtra("position", this.position);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_data);
        // The launching intent must carry extras, or getExtras returns null; getInt yields 0 when
        // the "position" key is absent. Valid values are 0 to 7, the indexes of operatorNames.
        this.position = getIntent().getExtras().getInt("position");
        // Fixed text for txtDetail; strDetail2 below is shown in txtDetail1.
        this.strDetail1 = "\u0906\u092a \u0915\u0948\u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u0928\u0902\u092c\u0930 \u0915\u0940 \u0915\u0949\u0932 \u0939\u093f\u0938\u094d\u091f\u094d\u0930\u0940 \u0926\u0947\u0916 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902, \u0938\u093f\u0930\u094d\u092b \u090f\u0915 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0914\u0930 \u091c\u093e\u0928 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902, \u0915\u093f \u0909\u0938 \u0928\u0902\u092c\u0930 \u0938\u0947 \u0915\u0939\u093e\u0902-\u0915\u0939\u093e\u0902 \u0915\u0949\u0932 \u0915\u0940 \u0917\u0908 \u0939\u0948, \u0914\u0930 \u0909\u0938\u0915\u0940 \u0915\u094d\u092f\u093e \u091f\u093e\u0907\u092e\u093f\u0902\u0917 \u0939\u0948,  \u0914\u0930 \u0915\u093f\u0924\u0928\u0940 \u0926\u0947\u0930 \u092c\u093e\u0924 \u0915\u0940 \u0917\u0908 \u0939\u0948, \u092f\u0939 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u091c\u094d\u092f\u093e\u0926\u093e \u0909\u092a\u092f\u094b\u0917\u0940 \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0902, \u0905\u0917\u0930 \u0906\u092a \u0905\u092a\u0928\u0947 \u0918\u0930 \u092e\u0947\u0902 \u0915\u093f\u0938\u0940 \u0915\u0940 \u0915\u0949\u0932 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u092f\u093e \u092b\u093f\u0930 \u0905\u092a\u0928\u0940 \u0917\u0930\u094d\u0932\u092b\u094d\u0930\u0947\u0902\u0921 \u0915\u0940 \u0915\u0949\u0932 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0916\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u0924\u094b \u0905\u092d\u0940 \u0907\u0938 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930 \u0932\u0940\u091c\u093f\u090f.";
        this.strDetail2 = "how you can see the call history of any number, just by one application, you can learn more about where the call has been made from that number, and what timing is it, and how much It has been talked late, this application can be very useful to you, if you want to see someone's call details in your home, or if you want to see your girlfriend's call details, now this Download the application.";
        // Passed through Html.fromHtml, where the newline counts as plain whitespace and does not
        // break the line.
        this.strStep1 = "Step1: Go to this " + HomeActivity.operatorNames[this.position] + " official Websites. \n ";
        this.strStep2 = "Step2: Open this </a> Official Websites.then do register if not register. ";
        this.strStep3 = "Step3: Login your " + HomeActivity.operatorNames[this.position] + " account then go to call history  option.then click and get it call details.";
        this.txtTitle = (TextView) findViewById(R.id.txtTitle);
        // For example, position 1 selects operatorNames[1] and the title ends in " Number Call
        // Details".
        this.txtTitle.setText("" + HomeActivity.operatorNames[this.position] + " Number Call Details");
        this.txtDetail = (TextView) findViewById(R.id.txtDetail);
        this.txtDetail1 = (TextView) findViewById(R.id.txtDetail1);
        this.txtStep1Value = (TextView) findViewById(R.id.txtStep1Value);
        this.txtStep2Value = (TextView) findViewById(R.id.txtStep2Value);
        this.txtStep3Value = (TextView) findViewById(R.id.txtStep3Value);
        // The three step strings go through Html.fromHtml, so markup in them is interpreted rather
        // than shown literally.
        this.txtStep1Value.setText(Html.fromHtml(this.strStep1));
        // LinkMovementMethod lets any link spans in the step-1 text react to touches.
        this.txtStep1Value.setMovementMethod(LinkMovementMethod.getInstance());
        this.txtStep2Value.setText(Html.fromHtml(this.strStep2));
        this.txtStep3Value.setText(Html.fromHtml(this.strStep3));
        this.txtDetail.setText(this.strDetail1);
        this.txtDetail1.setText(this.strDetail2);
        ImageView imageView = (ImageView) findViewById(R.id.img2);
        ImageView imageView2 = (ImageView) findViewById(R.id.img3);
        this.linkButton = (Button) findViewById(R.id.bt_link);
        // Tapping the step-1 text opens the same address as the link button. storeUrls has nine
        // entries, so any position from 0 to 7 is in range.
        this.txtStep1Value.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                String str = HomeActivity.storeUrls[DetailDataActivity.this.position];
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The address is handed to whichever installed app handles ACTION_VIEW for it.
                intent.setData(Uri.parse(str));
                DetailDataActivity.this.startActivity(intent);
            }
        });
        this.linkButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                String str = HomeActivity.storeUrls[DetailDataActivity.this.position];
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(str));
                DetailDataActivity.this.startActivity(intent);
            }
        });
    }
}
