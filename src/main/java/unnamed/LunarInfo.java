package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The lunar calendar's names for a day, with its festivals, from the lunar library. */
public final class LunarInfo {
    private final Lunar lunar;

    private LunarInfo(Lunar lunar) {
        this.lunar = lunar;
    }

    public static LunarInfo fromDate(Date date) {
        return new LunarInfo(Lunar.fromDate(date));
    }

    /** The year's stem and branch. */
    public String getYearText() {
        return lunar.getYearInGanZhi();
    }

    /** The year's zodiac animal. */
    public String getYearLabel() {
        return lunar.getYearShengXiao();
    }

    public String getMonthText() {
        return lunar.getMonthInChinese();
    }

    public String getDayText() {
        return lunar.getDayInChinese();
    }

    /** The day's lesser festivals and memorial days, lunar then solar. */
    public List<String> getInfoList() {
        List<String> info = new ArrayList<>(lunar.getOtherFestivals());
        info.addAll(lunar.getSolar().getOtherFestivals());
        return info;
    }

    /** The day's festivals, lunar then solar. */
    public List<String> getFestivalList() {
        List<String> festivals = new ArrayList<>(lunar.getFestivals());
        Solar solar = lunar.getSolar();
        festivals.addAll(solar.getFestivals());
        return festivals;
    }
}
