package com.assaabloy.dsradapter.test;

import com.assaabloy.dsradapter.service.WebServices;
import com.assaabloy.shared.dsr.accesscontrol.generated.AccessControlInterface;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is used to Test that the managementInterface and accessControlInterface
 * are both singleton and Thread Safe (no instance overriding when using multiple {@link Thread}s).
 */
public class TestInterfaceThreading implements Runnable {

  // One context shared by all threads, so that they use the same WebServices bean and its lock.
  private final ApplicationContext springContext = getSpringContext();

  public void run() {

    WebServices webServices = (WebServices) springContext.getBean("WEB_SERVICES");
    AccessControlInterface accessControlInterface1 = webServices.getAccessControlInterface(true);
    webServices.getManagementInterface(true);
    AccessControlInterface accessControlInterface2 = webServices.getAccessControlInterface(true);
  }
  
  public ApplicationContext getSpringContext() {
    
    // The path is resolved against the working directory, so the program must be started from the
    // project root. Each call builds a fresh context.
    return new ClassPathXmlApplicationContext("file:" + System.getProperty("user.dir")+"/src/main/webapp/WEB-INF/beans.xml");
  }

  public static void main(String[] args) {

    // All three threads share this one Runnable instance, and main returns without joining them.
    TestInterfaceThreading obj = new TestInterfaceThreading();
    
    Thread ThreadA = new Thread(obj);
    Thread ThreadB = new Thread(obj);
    Thread ThreadC = new Thread(obj);
    
    ThreadA.setName("Alpha thread");
    ThreadB.setName("Beta thread");
    ThreadC.setName("Gamma thread");
    
    ThreadA.start();
    ThreadB.start();
    ThreadC.start();
  }
}
