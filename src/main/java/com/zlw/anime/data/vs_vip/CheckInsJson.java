/*
 * Holds a check-in payload: today's state, a current index, a streak text and one entry per day
 * with its label, coin text and checked flag.
 */
package com.zlw.anime.data.vs_vip;

import java.util.List;

public class CheckInsJson {
    public String check_in_desc;
    public int current_index;
    public String continuous_day_text;
    public boolean today_is_check;
    public List<DayCheckInfo> check_in_data;

    public class DayCheckInfo {
        public String day_text;
        public String coins_text;
        public boolean is_check;
    }
}
