/*
 * Shows a modal dialog with a styled, tappable text body and two buttons, and reports the choice
 * through a callback. The constructor sets the content view, then finds, fills and wires the views
 * in that order, since each step uses views found earlier. The OK button reports true and the
 * other reports false.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.xytxbbcc.hlx.R;

public class FXAlertDialog extends Dialog{

    private Context context;
    private SpannableString ss;
    private Button btn_ok ;
    private Button btn_cancel ;
    private TextView tv_content;
    private TextView tv_title;
    private FXCallback fxCallback;
    private boolean isAgree;
    public  FXAlertDialog(Context context,SpannableString ss,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps cannot close it, so only the two buttons end the dialog.
        FXAlertDialog.this.setCancelable(false);
        Window dialogWindow = FXAlertDialog.this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        FXAlertDialog.this.setContentView(R.layout.fx_dialog_content);

        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }
    /**
     * Must be set before either button is clicked, since both click handlers call it without a
     * null check.
     */
    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }
    private void initView(){
        btn_ok = FXAlertDialog.this.findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = FXAlertDialog.this.findViewById(R.id.fx_btn_realname_next);
        tv_content = FXAlertDialog.this.findViewById(R.id.fx_tv_new_rule);
        tv_title = FXAlertDialog.this.findViewById(R.id.fx_id_real_tip);
    }


    private void initData(){
        // When isAgree is false, the title and both button labels get alternate texts; otherwise
        // the layout's texts stay.
        if(!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, clickable spans in ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(true);
                  FXAlertDialog.this.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                  FXAlertDialog.this.dismiss();
            }
        });
    }

}
