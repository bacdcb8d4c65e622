/*
 * Logs request and response bodies at debug level by passing wrapped request and response objects
 * down the filter chain, then reading each wrapper's data once the chain returns. When debug
 * logging is off, the chain runs on the original objects with no wrapping. Both init and destroy
 * do nothing.
 */
package com.assaabloy.dsradapter.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpRequestResponseFilter implements Filter {
    private static final Logger LOGGER = LogManager.getLogger(HttpRequestResponseFilter.class);

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        // The debug check is made once, up front. With debug off, no wrapper is built and nothing
        // extra is written to the real response.
        if (LOGGER.isDebugEnabled()) {
            HttpServletRequest httpServletRequest = (HttpServletRequest) servletRequest;
            HttpServletResponse httpServletResponse = (HttpServletResponse) servletResponse;
            HttpRequestWrapper httpRequestWrapper = new HttpRequestWrapper(httpServletRequest);
            HttpResponseWrapper httpResponseWrapper = new HttpResponseWrapper(httpServletResponse);
            filterChain.doFilter(httpRequestWrapper, httpResponseWrapper);
            // Logging runs only after the chain returns, so getData is read after downstream code
            // has finished with the wrappers.
            LOGGER.debug("Request : '" + httpRequestWrapper.getData() + "'");
            LOGGER.debug("Response : '" + httpResponseWrapper.getData() + "'");
            // Copies the wrapper's data onto the real response after both are logged, encoded
            // back with the response's character encoding.
            httpServletResponse.getOutputStream().write(httpResponseWrapper.getData().getBytes(httpResponseWrapper.getCharacterEncoding()));
        } else {
            // The casts above are skipped here, so this path also accepts requests that are not
            // HTTP.
            filterChain.doFilter(servletRequest, servletResponse);
        }
    }

    @Override
    public void destroy() {

    }
}
