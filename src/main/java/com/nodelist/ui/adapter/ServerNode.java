/*
 * Holds one server's display name, which becomes its row's text.
 */
package com.nodelist.ui.adapter;

/**
 * One server in the list.
 */
public class ServerNode {

    public String name;
}
