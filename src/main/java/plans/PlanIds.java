package plans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The subscription product ids, in the order monthly, weekly, yearly. */
public final class PlanIds {
    public static List<String> planIds = new ArrayList<>();

    private PlanIds() {
    }

    public static void setPlanIds(String monthly, String weekly, String yearly) {
        planIds = new ArrayList<>(Arrays.asList(monthly, weekly, yearly));
    }
}
