/*
 * Checks the adapter's dead door monitor on panel 1003. One test reads the scheduled tasks from
 * the Spring context to confirm the monitor runs at the configured fixed delay. The other feeds an
 * event through a DsrCallbackInterface client, lets time pass the lost-contact threshold, calls
 * deadDoorMonitor by hand and reads what the proxy got for each reader. The one-hour delay passed
 * at start keeps scheduled passes from running during the test, so the only passes are the two it
 * makes itself.
 */
package com.assaabloy.dsradapter;

import static org.junit.Assert.assertEquals;

import com.assaabloy.dsradapter.callback.AdapterCallbackInterfaceImpl;
import com.assaabloy.dsradapter.standin.ProxyCallbackStandIn;
import com.assaabloy.shared.dsradapter.callback.generated.DsrCallbackInterface;
import com.assaabloy.shared.dsradapter.callback.generated.LogCode;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.scheduling.config.FixedDelayTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

/**
 * The dead door monitor on panel 1003 (lost contact after 2.1 minutes) with battery readers 1
 * and 2 and the externally powered reader 3. Its schedule is set to an hour here, and the test
 * runs its passes itself.
 */
public class DeadDoorMonitorTest {

    @BeforeClass
    public static void start() throws Exception {
        // The one-hour interval keeps any scheduled pass out of the test, so the count of lost
        // statuses depends only on the test's own calls.
        Adapter.start(Map.of("dead.door.monitor.interval.ms", "3600000"));
        // Reuses the callback test's panel setup, giving readers 1, 2 and 3 these serials in
        // order.
        DsrCallbackTest.setUpPanel("1003", DsrCallbackTest.BATTERY_SERIAL, "IT012A1238SA01AA", DsrCallbackTest.POWERED_SERIAL);
        Adapter.COMMANDS.setDBEnabledFlag("1003", 1);
    }

    @Test
    public void monitorIsScheduledAtTheConfiguredInterval() {
        // Gathers every task of every ScheduledTaskHolder bean as "method interval". The casts
        // assume each task is a fixed-delay task on an annotated method, so any other kind of task
        // fails the test.
        List<String> tasks = Adapter.CONTEXT.getBeansOfType(ScheduledTaskHolder.class).values().stream()
                .flatMap(holder -> holder.getScheduledTasks().stream()).map(task -> (FixedDelayTask) task.getTask())
                .map(task -> ((ScheduledMethodRunnable) task.getRunnable()).getMethod().getName() + " " + task.getInterval())
                .toList();
        assertEquals(List.of("deadDoorMonitor 3600000"), tasks);
    }

    @Test
    public void silentBatteryReaderLosesContactAndRegainsItOnItsNextEvent() throws Exception {
        DsrCallbackInterface dsr = Adapter.client(DsrCallbackInterface.class, DsrCallbackTest.DSR_CALLBACK_ADDRESS);
        AdapterCallbackInterfaceImpl monitor = Adapter.CONTEXT.getBean(AdapterCallbackInterfaceImpl.class);
        String accessPointId = DsrCallbackTest.accessPointId("1003", "1");
        // Heard from 124 s ago, 2 s short of the threshold: online; lost once the threshold passes.
        ZonedDateTime contact = ZonedDateTime.now().minusSeconds(124).truncatedTo(ChronoUnit.MILLIS);
        dsr.newEvent(DsrCallbackTest.entry(accessPointId, LogCode.ACCESS_GRANTED, contact,
                "primaryCredential", "4242ffff", "primaryCredentialType", "FIELDTYPE_MAGCARD"));
        // Waits until both calls for the first event have reached the proxy, so the passes below
        // see that contact recorded.
        DsrCallbackTest.awaitSent(1003, 1, 2);
        // Sleeping another 2.5 s puts the contact 126.5 s back, past the 126 s threshold.
        Thread.sleep(2500);
        // Makes two passes, but the expected list holds a single lost status, so the second pass
        // must report nothing new.
        monitor.deadDoorMonitor();
        monitor.deadDoorMonitor();
        // A fresh event after the loss restores contact before its granted event is passed on.
        dsr.newEvent(DsrCallbackTest.entry(accessPointId, LogCode.ACCESS_GRANTED,
                "primaryCredential", "4242ffff", "primaryCredentialType", "FIELDTYPE_MAGCARD"));

        assertEquals(List.of("S 0/1", "E GrantedAccessGranted card=4242", "S 0/0", "E SystemCommRestored",
                "E GrantedAccessGranted card=4242"), DsrCallbackTest.awaitSent(1003, 1, 5));
        // The lost status carries the last contact's time.
        List<ProxyCallbackStandIn.Call> statuses = Adapter.proxyCalls("writeStatusEventsToClients", 1003);
        // Status 0 on device 1 is the lost status, and its time is that of the earlier contact
        // rather than of the pass.
        DsrCallbackTest.assertSameTime(contact, statuses.stream().filter(c -> c.message().getDeviceID() == 1
                && c.message().getStatus() == 0).findFirst().get().message().getTime());
        // The battery reader never heard from is reported lost once; the powered one not at all.
        assertEquals(List.of("S 0/0"), DsrCallbackTest.sent(1003, 2));
        assertEquals(List.of(), DsrCallbackTest.sent(1003, 3));
    }
}
