/*
 * Spring AOP advice that writes debug log lines around advised calls: before each call it logs the
 * method name, prefixed with "dao.", and its arguments, and when a call throws it logs the
 * exception message. Successful returns are not logged.
 */
package com.assaabloy.dsradapter.aop;

import java.lang.reflect.Method;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.aop.AfterReturningAdvice;
import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.aop.ThrowsAdvice;

public class GeneralMethodAdvise implements MethodBeforeAdvice,AfterReturningAdvice, ThrowsAdvice {

	private static final Logger LOGGER = LogManager.getLogger(GeneralMethodAdvise.class);
	@Override
	public void before(Method method, Object[] args, Object target) throws Throwable {
		StringBuilder sb = new StringBuilder(10);
		String comma = "";
        // The separator starts empty so the first argument has no leading comma; null arguments
        // are appended as "null".
        for (int i = 0; i < args.length; i++) {
            sb.append(comma).append(args[i]);
            comma = ",";
        }
		LOGGER.debug("dao." + method.getName() + ". args: " + sb.toString());
	}

	@Override
	public void afterReturning(Object returnValue, Method method, Object[] args, Object target) throws Throwable {
	}
	
	public void afterThrowing(Method method, Object[] args, Object target, Throwable ex) {
		LOGGER.debug("Exception method: dao." + method.getName() + " Exception is: "+ex.getMessage());
	}


}
