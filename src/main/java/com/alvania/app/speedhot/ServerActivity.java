/*
 * Lists seven fixed country codes in a single-column RecyclerView. The chosen row is kept in the
 * static selectedIndex, so it carries over when this screen is reopened within the same process. A
 * tap stores the position and passes it to NodeAdapter.selectItem, and onCreate passes the stored
 * index on entry. A banner is loaded into the node_adbg container, and both back paths go through
 * returnToMain.
 */
package com.alvania.app.speedhot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.core.util.AdHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nodelist.ui.adapter.NodeAdapter;
import com.nodelist.ui.adapter.ServerNode;
import com.nodelist.ui.adapter.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class ServerActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and kept until the process ends. It is 0 by
     * default, which points at the first entry, US.
     */
    public static int selectedIndex;
    public static String selectedCountry = "US";

    public FrameLayout adContainer;
    public RecyclerView nodeList;
    public NodeAdapter serverAdapter = null;

    public void returnToMain() {
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
        finish();
        AdHelper.logScreen("serback");
    }

    /**
     * An instance field, so each new activity starts with an empty list that onCreate fills with
     * the seven entries once.
     */
    public List<ServerNode> countries = new ArrayList<ServerNode>();

    public final void loadBannerAd() {
        AdHelper.loadBanner(1, this, adContainer);
    }

    @Override
    public void onBackPressed() {
        returnToMain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        this.adContainer = findViewById(R.id.node_adbg);
        // Unlike the on-screen back buttons of the other screens, this one goes through
        // returnToMain and starts MainActivity.
        findViewById(R.id.server_backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToMain();
            }
        });

        nodeList = findViewById(R.id.nodechildlist);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        nodeList.setLayoutManager(layoutManager);

        ServerNode s1 = new ServerNode();
        s1.name = "US";
        countries.add(s1);

        ServerNode s2 = new ServerNode();
        s2.name = "UK";
        countries.add(s2);

        ServerNode s3 = new ServerNode();
        s3.name = "DE";
        countries.add(s3);

        ServerNode s4 = new ServerNode();
        s4.name = "CA";
        countries.add(s4);

        ServerNode s5 = new ServerNode();
        s5.name = "FR";
        countries.add(s5);

        ServerNode s6 = new ServerNode();
        s6.name = "JP";
        countries.add(s6);

        ServerNode s7 = new ServerNode();
        s7.name = "AU";
        countries.add(s7);

        serverAdapter = new NodeAdapter(countries);
        serverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast to NodeAdapter holds because only serverAdapter is given this listener.
                setSelectedIndex(position);
                ((NodeAdapter) adapter).selectItem(position);
            }
        });
        nodeList.setAdapter(serverAdapter);

        nodeList.addItemDecoration(new SpacingDecoration(this, 1));

        // Reapplies the stored index. For example, after picking JP (index 5) and reopening the
        // screen, 5 is passed to selectItem.
        serverAdapter.selectItem(selectedIndex);

        loadBannerAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        AdHelper.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHelper.resume(this);
    }

    /**
     * Returns the value just assigned, like an assignment expression.
     */
    public static int setSelectedIndex(int i) {
        return selectedIndex = i;
    }
}
