/*
 * Starts the stand-ins for the servers the adapter talks to, which cannot be had here: the door
 * service router (DsrStandIn, port 9080), the proxy's callback receiver (ProxyCallbackStandIn,
 * port 9081) and the head end's REST API (HeadEndRestStandIn, port 9082). Test code only, kept out
 * of the WAR; run from the project root, it keeps running until the process is stopped:
 * mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.assaabloy.dsradapter.standin.StandIns
 */
package com.assaabloy.dsradapter.standin;

public class StandIns {

    public static void main(String[] args) throws Exception {
        DsrStandIn.start();
        ProxyCallbackStandIn.start();
        HeadEndRestStandIn.start();
        System.out.println("Stand-ins running; stop the process to end them.");
        Thread.currentThread().join();
    }
}
