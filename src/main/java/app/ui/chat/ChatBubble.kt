/*
 * Draws one chat message of a wall-post conversation as a Compose row. WallPostBubble picks the
 * side from isOwnPost and places a profile picture before or after the bubble. MessageBody picks
 * the content composable from the entry's knoadUnitTypeId string and adds a time caption under it.
 * Image and document content pass the optional onClick to a clickable modifier, while audio
 * content creates an AudioPlayerViewModel per URL and binds AudioPlayerService to it while it
 * stays composed. Remote pictures load through Coil's rememberImagePainter.
 */
package app.ui.chat

import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.service.AudioPlayerService
import com.solsatix.beno.model.WallPostEntry

import app.audioplayer.AudioPlayerScreen
import app.audioplayer.AudioPlayerViewModel
import app.theme.getBrandBlue
import app.theme.getLightGrey
import app.theme.getTypography
import app.util.DateUtils

// ---------------------------------------------------------------------------
// Entry point
// ---------------------------------------------------------------------------

/**
 * Renders a chat bubble for a [WallPostEntry].
 *
 * - Messages from the current user ([isOwnPost] = true) are aligned to the end.
 * - Messages from other users are aligned to the start, preceded by the author's name and picture.
 * - Content type is derived from [WallPostEntry.knoadUnitTypeId].
 *
 * @param wallPostEntry The wall post to render.
 * @param isOwnPost Whether the message was sent by the logged-in user.
 * @param onClick Optional click callback for interactive content (image, document).
 */
@Composable
fun WallPostBubble(
    wallPostEntry: WallPostEntry,
    isOwnPost: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // For own posts, Arrangement.End pushes both the bubble and the trailing picture to the right
    // edge; other posts start at the left edge with the picture first.
    val arrangement = if (isOwnPost) Arrangement.End else Arrangement.Start
    val modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp).fillMaxWidth()

    Row(
        modifier = modifier,
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // Row children are laid out in call order, so emitting the picture before MessageBody puts
        // it on the leading side.
        if (!isOwnPost) {
            // Author's name and picture
            ProfilePicture(name = wallPostEntry.owner.fullName, imageUrl = wallPostEntry.owner.thumbnailPhoto)
        }

        MessageBody(
            entry = wallPostEntry,
            isOwnPost = isOwnPost,
            onClick = onClick,
        )

        if (isOwnPost) {
            // The name is passed as null so own posts show only the picture, without the name
            // caption above it.
            ProfilePicture(name = null, imageUrl = wallPostEntry.owner.thumbnailPhoto)
        }
    }
}

// ---------------------------------------------------------------------------
// Message body (bubble itself)
// ---------------------------------------------------------------------------

@Composable
private fun MessageBody(
    entry: WallPostEntry,
    isOwnPost: Boolean,
    onClick: (() -> Unit)?,
) {
    // The colour is chosen per call from isOwnPost, so own and other posts differ only in fill,
    // not in shape or padding.
    val bubbleColor = if (isOwnPost) MaterialTheme.colors.getBrandBlue() else MaterialTheme.colors.getLightGrey()

    // The Card is clipped to 8 dp corners, so the background painted on the inner Column follows
    // the rounded shape.
    Card(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(8.dp)),
    ) {
        // The 40 dp minimum height matches the 40 dp profile picture, and SpaceBetween keeps the
        // timestamp at the bottom when the column is taller than its content. Ids other than "27",
        // "28", "19" and "32" (including unknown ones) fall through to plain text, cut after ten
        // lines.
        Column(
            modifier = Modifier
                .background(bubbleColor)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .heightIn(min = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Content based on type
            when (entry.knoadUnitTypeId) {
                "27" -> ImageAttachment(
                    url = entry.wallPostImage,
                    onClick = onClick,
                )

                "28" -> AudioContent(url = entry.fileUrl)

                "19" -> AudioContentDocument(
                    url = entry.wallPostImage,
                    title = entry.fileTitle,
                    onClick = onClick,
                )

                "32" -> ImageAttachmentLarge(
                    url = entry.wallPostImage,
                    onClick = onClick,
                )

                else -> Text(
                    text = entry.wallPost,
                    maxLines = 10,
                    style = getTypography().body1,
                )
            }

            // Timestamp
            Text(
                text = DateUtils.formatDateWith(DateUtils.DateFormat.HH_MM, entry.postDate),
                style = getTypography().caption,
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Image Attachment
// ---------------------------------------------------------------------------

@Composable
private fun ImageAttachment(
    url: String,
    onClick: (() -> Unit)?,
) {
    // With onClick null the card is still clickable but runs an empty lambda, so taps are consumed
    // and do nothing.
    Card(
        modifier = Modifier
            .sizeIn(
                maxWidth = 260.dp,
                maxHeight = 260.dp,
            )
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick ?: {}),
    ) {
        // The sizeIn cap sits outside the 4 dp vertical padding, so fillMaxSize gives the image at
        // most 260 dp wide and 252 dp tall, and Crop trims the picture to fill that box.
        Image(
            painter = rememberImagePainter(url),
            contentDescription = "Image thumbnail",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

// ---------------------------------------------------------------------------
// Document Attachment
// ---------------------------------------------------------------------------

@Composable
private fun AudioContentDocument(
    url: String,
    title: String,
    onClick: (() -> Unit)?,
) {
    // This composable has no container of its own, so the 40 dp thumbnail and the title below it
    // go straight into MessageBody's Column and stack above the timestamp.
    Image(
        painter = rememberImagePainter(url),
        contentDescription = "Document thumbnail",
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick ?: {}),
    )
    // Only the thumbnail carries the click handler; the title has no maxLines, so a long title
    // wraps in full.
    Text(
        text = title,
        style = getTypography().body1,
    )
}

// ---------------------------------------------------------------------------
// Audio Attachment
// ---------------------------------------------------------------------------

@Composable
private fun AudioContent(url: String) {
    val appContext = LocalContext.current
    // Keyed on url, so a new URL creates a new view model, which in turn restarts both effects
    // below that are keyed on it.
    val viewModel = remember(url) { AudioPlayerViewModel(url) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Bind the player service for each lifecycle owner and view model; it is unbound when this
    // content leaves the composition or either of them changes
    LaunchedEffect(lifecycleOwner, viewModel) {
        val intent = Intent(appContext, AudioPlayerService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not already running, and connection
        // callbacks go to the view model's serviceConnection.
        appContext.bindService(
            intent,
            viewModel.serviceConnection,
            android.content.Context.BIND_AUTO_CREATE,
        )
    }

    AudioPlayerScreen(
        Modifier.sizeIn(
            maxWidth = 260.dp,
            maxHeight = 60.dp,
        ),
        viewModel,
    )

    // Uses the same keys as the bind above; when a key changes or the content leaves composition,
    // onDispose unbinds through the viewModel captured when this effect started, so the old
    // connection is the one released.
    DisposableEffect(lifecycleOwner, viewModel) {
        onDispose {
            appContext.unbindService(viewModel.serviceConnection)
        }
    }
}

// ---------------------------------------------------------------------------
// Profile picture
// ---------------------------------------------------------------------------

@Composable
private fun ProfilePicture(
    name: String?,
    imageUrl: String?,
) {
    // The fixed 40 dp width also bounds the name caption, which is cut to one line with an
    // ellipsis.
    Column(
        modifier = Modifier.width(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (name != null) {
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = getTypography().caption,
            )
        }
        // Falls back to the launcher icon when no picture URL is set
        val painter: Painter = if (!imageUrl.isNullOrEmpty()) {
            // isNullOrEmpty sends both null and "" to the launcher icon branch, so Coil is only
            // asked to load non-empty URLs.
            rememberImagePainter(imageUrl)
        } else {
            painterResource(R.mipmap.ic_launcher_foreground)
        }
        Image(
            painter = painter,
            contentDescription = "Profile Picture",
            modifier = Modifier
                .clip(CircleShape)
                .size(40.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}

// ---------------------------------------------------------------------------
// Image Attachment
// ---------------------------------------------------------------------------

@Composable
private fun ImageAttachmentLarge(
    url: String,
    onClick: (() -> Unit)?,
) {
    // Same layout as ImageAttachment: the 260 dp cap, the crop and the no-op click when onClick is
    // null; MessageBody reaches it only for id "32".
    Card(
        modifier = Modifier
            .sizeIn(
                maxWidth = 260.dp,
                maxHeight = 260.dp,
            )
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick ?: {}),
    ) {
        Image(
            painter = rememberImagePainter(url),
            contentDescription = "Image thumbnail",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
