package com.bumptech.glide.manager;

/** Stand-in for the image loader's RequestManagerTreeNode; the project names it without calling into it. */
public interface RequestManagerTreeNode {}
