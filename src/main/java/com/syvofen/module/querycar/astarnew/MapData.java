/*
 * Plain container for one parsed map: its numeric id, its row and column counts, and a grid
 * indexed grid[row][col], where SearchTask treats 0 as a blocked cell and any other value as
 * walkable.
 */
package com.syvofen.module.querycar.astarnew;

public class MapData  {
    private int rows;
    private int cols;
    private int[][] grid;
    public int mapId;

    public int getMapId() {
        return mapId;
    }

    public int getRows() {
        return rows;
    }

    public int[][]  getGrid() {
        return grid;
    }

    public int getCols() {
        return cols;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setGrid(int[][] grid) {
        this.grid = grid;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }
}
