/*
 * Last-in, first-out stack of FileSnapshot records, each holding a path, a scroll offset and a
 * file list, kept as a singly linked list whose head is the most recent push.
 */
package com.fenbemex.inovel.read.util;

import java.io.File;
import java.util.List;

public class FileStack {

    private Node node = null;
    private int count = 0;

    public void push(FileSnapshot fileSnapshot) {
        // Null snapshots are ignored and do not change the size.
        if (fileSnapshot != null) {
            Node newNode = new Node();
            newNode.fileSnapshot = fileSnapshot;
            newNode.next = this.node;
            this.node = newNode;
            count++;
        }
    }

    public FileSnapshot pop() {
        // Popping an empty stack returns null and leaves count at zero.
        if (this.node == null) {
            return null;
        }
        FileSnapshot value = this.node.fileSnapshot;
        this.node = this.node.next;
        count--;
        return value;
    }

    public int getSize() {
        return count;
    }

    public static class FileSnapshot {
        public int scrollOffset;
        public String filePath;
        public List<File> files;
    }

    public class Node {
        FileSnapshot fileSnapshot;
        Node next;
    }
}
