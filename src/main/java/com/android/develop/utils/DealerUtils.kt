/*
 * Maps a dealer colour id to a label background and text colour. It also converts service type
 * codes 0–3 to their Chinese names. getServes and getServeType use the same code-to-name pairs.
 */
package com.android.develop.utils

import android.widget.TextView
import com.android.develop.R
import com.android.develop.model.BookingProject
import com.solbetro.develop.library.tools.utils.VMColor

/**
 * 经销商的工具类
 */
object DealerUtils {

    /**
     * 设置经销商标签
     */
    fun setDealerType(dealerType: TextView, colourId:String?=""){
        // A null, empty or unknown id falls through to else, which shows the same blue style as
        // "2".
        when(colourId){
            "1"->{
                dealerType.setBackgroundResource(R.drawable.shape_cor9_green_eb)
                dealerType.setTextColor(VMColor.byRes(R.color.green_37))
            }
            "2"->{
                dealerType.setBackgroundResource(R.drawable.shape_cor9_blue_ed)
                dealerType.setTextColor(VMColor.byRes(R.color.blue_58))
            }
            "3"->{
                dealerType.setBackgroundResource(R.drawable.shape_cor9_orange_f0)
                dealerType.setTextColor(VMColor.byRes(R.color.orange_f8))
            }
            "4"->{
                dealerType.setBackgroundResource(R.drawable.shape_cor9_green_ec)
                dealerType.setTextColor(VMColor.byRes(R.color.green_0c))
            }
            else->{
                dealerType.setBackgroundResource(R.drawable.shape_cor9_blue_ed)
                dealerType.setTextColor(VMColor.byRes(R.color.blue_58))
            }
        }
    }

    /**
     * 获取用户服务
     */
    fun getServes(): List<BookingProject>{
        // A new list is built on each call. Its codes must stay in step with getServeType, which
        // maps them back to the same names.
        val dealerServes = mutableListOf<BookingProject>()
        dealerServes.add(BookingProject("保养",0))
        dealerServes.add(BookingProject("一般维修",1))
        dealerServes.add(BookingProject("钣金",2))
        dealerServes.add(BookingProject("其他",3))
        return dealerServes
    }

    /**
     * 获取维修服务
     */
    fun getServeType(type:Int):String{
        // Any code other than 0, 1 or 2 returns "其他", including 3, negatives and unknown values.
        return when(type){
            0->{ "保养" }

            1->{ "一般维修" }

            2->{ "钣金" }

            else->{ "其他" }
        }
    }

}
