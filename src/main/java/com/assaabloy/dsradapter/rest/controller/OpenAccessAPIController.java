/*
 * Exposes a GET endpoint at open-access-api/status that returns, as JSON, the boolean from
 * OpenAccessUtils.checkStatus(); the controller holds no state of its own.
 */
package com.assaabloy.dsradapter.rest.controller;

import com.assaabloy.dsradapter.util.OpenAccessUtils;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("open-access-api")
public class OpenAccessAPIController {

    @RequestMapping(
            value = "status",
            method = RequestMethod.GET,
            produces = MediaType.APPLICATION_JSON_VALUE
    )
    public boolean checkStatus() {
        return OpenAccessUtils.checkStatus();
    }

}
