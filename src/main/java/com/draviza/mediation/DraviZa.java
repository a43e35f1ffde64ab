package com.draviza.mediation;

/**
 * The mediation's shared settings, set by the game before it initializes the networks.
 */
public class DraviZa {

    private static DraviZa _instance;
    public boolean ChildDirected = false;

    public static DraviZa Instance() {
        if (_instance == null)
            _instance = new DraviZa();
        return _instance;
    }
}
