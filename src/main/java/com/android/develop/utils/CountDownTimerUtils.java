/*
 * Counts down on a TextView used as a resend-code button. While isGetCode is true, each tick
 * disables the view and shows the whole seconds left, and finish re-enables it. Optional tick and
 * finish callbacks are read at each event, so setting one later affects only later events.
 */
package com.android.develop.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 描述:定时器
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView countView;//传入该工具类的TextView
    onTickCallBack onTickCallBack;
    FinshLinsenter finshLinsenter;
    /**
     * Defaults to true; when false the TextView is never touched and only the callbacks run.
     */
    private boolean isGetCode = true;


    public CountDownTimerUtils(TextView countView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countView = countView;

    }


    public void isGetCode(boolean isgetCode) {
        isGetCode = isgetCode;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (isGetCode) {
            countView.setClickable(false);
            // Integer division truncates: 4999 ms left shows 4.
            countView.setText("重新获取" + millisUntilFinished / 1000);
        }
        if (onTickCallBack != null) {
            onTickCallBack.callBack((int) (millisUntilFinished / 1000));
        }
    }



    @Override
    public void onFinish() {
        // The finish listener, if set, runs before the TextView is reset.
        if (finshLinsenter != null) {
            finshLinsenter.finish();
        }
        if (isGetCode) {
            countView.setText("重新获取");
            countView.setClickable(true);
        }
    }


    public void setFinshLinsenter(FinshLinsenter finshLinsenter) {
        this.finshLinsenter = finshLinsenter;
    }

    public interface FinshLinsenter {
        void finish();
    }


    public void setOnTickCallBack(onTickCallBack callBack) {
        this.onTickCallBack = callBack;
    }


    public interface onTickCallBack {
        void callBack(int curtime);
    }
}
