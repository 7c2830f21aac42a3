// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf, not served by any registry): ScheduleConfig, written for this app from its call sites.
package com.moor.imkf.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the 7moor customer-service SDK's ScheduleConfig: the service's smart-routing
 * setting (parsed with Gson from the global config): whether it is on, its schedule and process
 * ids, the entrance node with its entrances and the leave-message nodes.
 */
public class ScheduleConfig implements Serializable {

    private boolean scheduleEnable;
    private String scheduleId;
    private String processId;
    private EntranceNodeBean entranceNode;
    private List<Object> leavemsgNodes;

    public boolean isScheduleEnable() {
        return scheduleEnable;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getProcessId() {
        return processId;
    }

    public EntranceNodeBean getEntranceNode() {
        return entranceNode;
    }

    public List<Object> getLeavemsgNodes() {
        return leavemsgNodes;
    }

    public static class EntranceNodeBean implements Serializable {

        private List<EntrancesBean> entrances;

        public List<EntrancesBean> getEntrances() {
            return entrances;
        }

        public static class EntrancesBean implements Serializable {

            private String name;
            private String processTo;
            private String processType;

            public String getName() {
                return name;
            }

            public String getProcessTo() {
                return processTo;
            }

            public String getProcessType() {
                return processType;
            }
        }
    }
}
