/*
 * Pairs a report model with an int index, both set once at construction.
 */
package event;

import com.belvinex.shejiao.model.ReportModel;

public class ReportEvent {

    public final ReportModel report;
    public final int index;

    public ReportEvent(ReportModel report, int index) {
        this.report = report;
        this.index = index;
    }
}
