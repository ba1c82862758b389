package com.velmerio.islamic.for_more.messages;

/**
 * Element type of messa's listData; messa keeps its messages as plain strings.
 */
public class model_msg {
}
