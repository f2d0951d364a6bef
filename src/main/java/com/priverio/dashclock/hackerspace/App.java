/*
 * Application class that adds nothing of its own and inherits all behaviour from BaseApp.
 */
package com.priverio.dashclock.hackerspace;

public class App extends BaseApp {

}
